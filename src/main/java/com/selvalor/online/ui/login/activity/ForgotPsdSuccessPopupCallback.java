/*
 * Runs when the popup on the forgot-password flow is confirmed. It posts the
 * EVENT_FORGOT_PSD_SUCCESS event, logs the user out, switches the main tabs to HOME with zero
 * extras, and starts the login home screen. Cancel does nothing.
 */
package com.selvalor.online.ui.login.activity;

import app.analytics.NamedValue;
import app.events.EventDispatcher;
import com.selvalor.online.base.activity.BaseActivity;
import com.selvalor.online.bean.enums.TabEnum;
import com.selvalor.online.utils.helper.NavigationHelper;
import com.selvalor.online.widget.popup.UniversalPopup;
import com.meltelor.library_base.helper.UserHelper;

public final class ForgotPsdSuccessPopupCallback implements UniversalPopup.CallBack {
    public final ForgotPsdNextActivity this$0;

    public ForgotPsdSuccessPopupCallback(ForgotPsdNextActivity forgotPsdNextActivity) {
        this.this$0 = forgotPsdNextActivity;
    }

    @Override
    public final void onConfirm() {
        EventDispatcher.post(new NamedValue("EVENT_FORGOT_PSD_SUCCESS"));
        UserHelper.logout();
        BaseActivity host = this.this$0;
        NavigationHelper.INSTANCE.switchTabWithExtras(host, TabEnum.HOME, 0, 0, 0);
        host.startActivity(LoginHomeActivity.class);
    }

    @Override
    public final void cancel() {
    }
}
