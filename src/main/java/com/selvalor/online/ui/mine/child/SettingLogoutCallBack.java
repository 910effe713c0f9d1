/*
 * On confirm of the logout popup in SettingActivity, starts LoginHomeActivity, logs out through
 * UserHelper, calls the activity's refreshRightDesc and then finishes it; cancel does nothing.
 */
package com.selvalor.online.ui.mine.child;

import com.selvalor.online.ui.login.activity.LoginHomeActivity;
import com.selvalor.online.widget.popup.DoublePopup;
import com.meltelor.library_base.helper.UserHelper;

public final class SettingLogoutCallBack implements DoublePopup.CallBack {
    public final SettingActivity activity;

    public SettingLogoutCallBack(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onConfirm() {
        this.activity.startActivity(LoginHomeActivity.class);
        UserHelper.logout();
        this.activity.refreshRightDesc();
        this.activity.finish();
    }

    @Override
    public final void cancel() {
    }
}
