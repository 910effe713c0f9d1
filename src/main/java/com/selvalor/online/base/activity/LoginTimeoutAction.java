package com.selvalor.online.base.activity;

import com.selvalor.online.R;
import com.meltelor.library_base.helper.UserHelper;
import com.lxj.xpopup.core.BasePopupView;
import app.prefs.AppUtils;
import com.selvalor.online.utils.ResourceUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoginTimeoutAction implements Function0 {
    public final BaseActivity activity;

    public LoginTimeoutAction(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final Object invoke() {
        BasePopupView basePopupView;
        basePopupView = this.activity.dialogLoginTimeOut;
        // Logout and the login dialog happen only when there is no timeout popup or isShow() returns
        // false. Otherwise this call does nothing.
        if ((basePopupView == null || !basePopupView.isShow())) {
            UserHelper.logout();
            this.activity.powerDismissSecurityDialog();
            // The confirm callback is ActivityCallback type 2, whose onConfirm closes login
            // dialogs and opens the login screen.
            this.activity.showLoginDialog((String) AppUtils.getMigratedValue(ResourceUtils.getString(R.string.login_403), "login_text"), new ActivityCallback(this.activity, 2));
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
