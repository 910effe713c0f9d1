/*
 * Connects a two-button DoublePopup to two LivePlayerAction instances: confirm runs the first,
 * cancel runs the second, and each return value is dropped.
 */
package com.selvalor.online.ui.live.player.helper;

import com.selvalor.online.ui.live.player.activity.LivePlayerAction;
import com.selvalor.online.widget.popup.DoublePopup;

public final class DoublePopupCallback implements DoublePopup.CallBack {
    public final LivePlayerAction confirmAction;
    public final LivePlayerAction cancelAction;

    public DoublePopupCallback(LivePlayerAction livePlayerAction, LivePlayerAction livePlayerAction2) {
        this.confirmAction = livePlayerAction;
        this.cancelAction = livePlayerAction2;
    }

    @Override
    public final void onConfirm() {
        confirmAction.invoke();
    }

    @Override
    public final void cancel() {
        cancelAction.invoke();
    }
}
