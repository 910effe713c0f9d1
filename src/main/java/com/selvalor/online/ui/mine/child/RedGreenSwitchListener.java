/*
 * Applies the price color choice from DisplaySetupActivity's two switches. Each branch sets
 * sbRedGreen or sbGreenRed to the opposite of checked. It then saves the color type to MMKV under
 * red_green, writes it to AppState.colorType and reports it.
 */
package com.selvalor.online.ui.mine.child;

import com.selvalor.online.app.AppState;
import com.selvalor.online.utils.helper.DataReportHelper;
import com.suke.widget.SwitchButton;

import app.prefs.AppUtils;

public final class RedGreenSwitchListener implements SwitchButton.OnCheckedChangeListener {
    public final int index;
    public final DisplaySetupActivity activity;

    public RedGreenSwitchListener(DisplaySetupActivity displaySetupActivity, int index) {
        this.index = index;
        this.activity = displaySetupActivity;
    }

    @Override
    public final void onCheckedChanged(SwitchButton switchButton, boolean checked) {
        int index = this.index;
        DisplaySetupActivity displaySetupActivity = this.activity;
        switch (index) {
            case 0: {
                SwitchButton redGreenSwitch = displaySetupActivity.getBinding().sbRedGreen;
                // Index 0 maps unchecked to 1 and checked to 0, so checked true gives type 0 and
                // sets sbRedGreen to false.
                int colorType = !checked ? 1 : 0;
                redGreenSwitch.setChecked(colorType != 0);
                AppUtils.INSTANCE.saveToMmkv(colorType, "red_green");
                AppState.colorType = colorType;
                DataReportHelper.logEvent(colorType, 1, "Price color change");
                return;
            }
            default: {
                displaySetupActivity.getBinding().sbGreenRed.setChecked(!checked);
                // The default branch maps the other way: checked true gives type 1 while
                // sbGreenRed is set to false.
                AppUtils.INSTANCE.saveToMmkv(checked ? 1 : 0, "red_green");
                AppState.colorType = checked ? 1 : 0;
                DataReportHelper.logEvent(checked ? 1 : 0, 1, "Price color change");
                return;
            }
        }
    }
}
