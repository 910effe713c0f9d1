/*
 * Handles the two-button popup on the registration screen. Confirming opens the login home screen
 * and then finishes the registration activity. Cancel does nothing and leaves the user on the
 * screen.
 */
package com.selvalor.online.ui.login.activity;

import com.selvalor.online.base.activity.BaseActivity;
import com.selvalor.online.widget.popup.DoublePopup;

public final class RegisterPopupCallback implements DoublePopup.CallBack {
    public final RegisterActivity this$0;

    public RegisterPopupCallback(RegisterActivity registerActivity) {
        this.this$0 = registerActivity;
    }

    @Override
    public final void onConfirm() {
        BaseActivity host = this.this$0;
        host.startActivity(LoginHomeActivity.class);
        host.finish();
    }

    @Override
    public final void cancel() {
    }
}
