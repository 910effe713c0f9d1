package app.promain;

import com.selvalor.online.bean.enums.TabEnum;
import com.selvalor.online.pro.ProMainActivity;
import com.selvalor.online.ui.login.activity.LoginHomeActivity;
import com.selvalor.online.widget.popup.LogoutPopup;
import com.meltelor.library_base.helper.UserHelper;

/** The account-deletion popup of the pro main screen: keep the account, or sign out. */
public final class ProMainLogoutCallback implements LogoutPopup.CallBack {
    public final ProMainActivity activity;

    public ProMainLogoutCallback(ProMainActivity proMainActivity) {
        this.activity = proMainActivity;
    }

    @Override // com.selvalor.online.widget.popup.LogoutPopup.CallBack
    public final void onConfirm() {
        // Withdraws the deletion request; getCancelLogoutApply reports the result.
        this.activity.mPresenter.requestCancelLogoutApply();
    }

    @Override // com.selvalor.online.widget.popup.LogoutPopup.CallBack
    public final void cancel() {
        // Clears the local user, goes back to the home tab and opens the login screen.
        UserHelper.clearUser();
        ProMainActivity activity = this.activity;
        activity.selectTab(TabEnum.HOME, -1, 0);
        activity.startActivity(LoginHomeActivity.class);
    }
}
