/*
 * On confirm of the logout popup, opens LoginHomeActivity, logs the user out through UserHelper
 * and closes AccountManageActivity, in that order; cancel does nothing.
 */
package com.selvalor.online.ui.mine.child;

import com.selvalor.online.ui.login.activity.LoginHomeActivity;
import com.selvalor.online.widget.popup.DoublePopup;
import com.meltelor.library_base.helper.UserHelper;

public final class LogoutPopupCallBack implements DoublePopup.CallBack {
    public final AccountManageActivity activity;

    public LogoutPopupCallBack(AccountManageActivity accountManageActivity) {
        this.activity = accountManageActivity;
    }

    @Override
    public final void onConfirm() {
        // The login screen is started while this activity is still alive to launch it.
        this.activity.startActivity(LoginHomeActivity.class);
        UserHelper.logout();
        this.activity.finish();
    }

    @Override
    public final void cancel() {
    }
}
