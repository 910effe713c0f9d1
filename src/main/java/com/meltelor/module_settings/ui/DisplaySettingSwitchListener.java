/*
 * Handles either of two switches on the display settings screen so that they act as a pair.
 * Flipping one sets the other to the opposite state, stores the resulting green/red mode under the
 * key "red_green", and posts a GreenRedEvent carrying that mode. The index given at construction
 * decides which mode a checked state means.
 */
package com.meltelor.module_settings.ui;

import app.analytics.GreenRedEvent;
import app.prefs.AppUtils;
import app.scope.SharedViewModels;

import com.meltelor.library_base.enums.GreenRedMode;
import com.suke.widget.SwitchButton;

public final class DisplaySettingSwitchListener implements SwitchButton.OnCheckedChangeListener {

    // Selects which of the two switches this listener belongs to.
    public final int index;
    /**
     * Screen whose view binding exposes both switches.
     */
    public final DisplaySettingActivity activity;

    public DisplaySettingSwitchListener(DisplaySettingActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    /**
     * With index 0, checked means RED_UP_GREEN_DOWN; with any other index, checked means
     * GREEN_UP_RED_DOWN, so the two switches always pick opposite modes. For example, index 0 with
     * isChecked true unchecks greenRedSwitch and saves RED_UP_GREEN_DOWN's type.
     */
    @Override
    public final void onCheckedChanged(SwitchButton view, boolean isChecked) {
        int i = this.index;
        DisplaySettingActivity displaySettingActivity = this.activity;
        switch (i) {
            case 0: {
                int displayId = DisplaySettingActivity.DEFAULT_DISPLAY_ID;
                displaySettingActivity.getMViewBind().greenRedSwitch.setChecked(!isChecked);
                GreenRedMode mode = isChecked ? GreenRedMode.RED_UP_GREEN_DOWN : GreenRedMode.GREEN_UP_RED_DOWN;
                // The mode is saved before the event is posted, so a receiver that reads the
                // stored value on the event already sees the new mode.
                AppUtils.INSTANCE.saveToMmkv(mode.getType(), "red_green");
                SharedViewModels.getEventViewModel().greenRedModeEvent.post(new GreenRedEvent(mode));
                return;
            }
            default: {
                displaySettingActivity.getMViewBind().redGreenSwitch.setChecked(!isChecked);
                GreenRedMode mode = isChecked ? GreenRedMode.GREEN_UP_RED_DOWN : GreenRedMode.RED_UP_GREEN_DOWN;
                AppUtils.INSTANCE.saveToMmkv(mode.getType(), "red_green");
                SharedViewModels.getEventViewModel().greenRedModeEvent.post(new GreenRedEvent(mode));
                return;
            }
        }
    }
}
