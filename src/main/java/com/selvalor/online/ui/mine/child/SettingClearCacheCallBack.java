/*
 * On confirm of a two-button popup in SettingActivity, calls CommonHelper.uploadCountryData with
 * the activity and, as its listener, a SettingClickListener built with index 18; cancel does
 * nothing.
 */
package com.selvalor.online.ui.mine.child;

import com.selvalor.online.utils.helper.CommonHelper;
import com.selvalor.online.widget.popup.DoublePopup;

public final class SettingClearCacheCallBack implements DoublePopup.CallBack {
    public final SettingActivity activity;

    public SettingClearCacheCallBack(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onConfirm() {
        SettingActivity settingActivity = this.activity;
        CommonHelper.INSTANCE.uploadCountryData(settingActivity, new SettingClickListener(settingActivity, 18));
    }

    @Override
    public final void cancel() {
    }
}
