/*
 * Persists the close-position popup switch to MMKV under close_position_popup and reports each
 * flip through DataReportHelper.logEvent with the event name Close Position Popup Switch.
 */
package com.selvalor.online.ui.mine.child;

import com.selvalor.online.utils.helper.DataReportHelper;
import com.selvalor.online.widget.MineItemView;

import app.prefs.AppUtils;

public final class ClosePositionSwitchListener implements MineItemView.onSwitchClickListener {
    @Override
    public final void onSwitchOn() {
        AppUtils.INSTANCE.saveToMmkv(Boolean.TRUE, "close_position_popup");
        // The value sent to logEvent is the negation of the value just saved.
        DataReportHelper.logEvent(Boolean.FALSE, 1, "Close Position Popup Switch");
    }

    @Override
    public final void onSwitchOff() {
        AppUtils.INSTANCE.saveToMmkv(Boolean.FALSE, "close_position_popup");
        DataReportHelper.logEvent(Boolean.TRUE, 1, "Close Position Popup Switch");
    }
}
