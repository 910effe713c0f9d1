/*
 * Handles the two buttons of the logout popup for the main activity. Confirm calls the presenter's
 * requestCancelLogoutApply. Cancel clears the stored user, switches to the home tab and opens the
 * login screen.
 */
package app.main;

import com.selvalor.online.MainActivity;
import com.selvalor.online.bean.enums.TabEnum;
import com.selvalor.online.ui.login.activity.LoginHomeActivity;
import com.selvalor.online.utils.helper.NavigationHelper;
import com.selvalor.online.widget.popup.LogoutPopup;
import com.meltelor.library_base.helper.UserHelper;

public final class LogoutCallback implements LogoutPopup.CallBack {
    public final MainActivity activity;

    public LogoutCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // com.selvalor.online.widget.popup.LogoutPopup.CallBack
    public final void onConfirm() {
        // The presenter is reached directly through the activity field, so it must be set by the
        // time the popup can be confirmed.
        this.activity.mPresenter.requestCancelLogoutApply();
    }

    @Override // com.selvalor.online.widget.popup.LogoutPopup.CallBack
    public final void cancel() {
        UserHelper.clearUser();
        TabEnum tabEnum = TabEnum.HOME;
        MainActivity mainActivity = this.activity;
        NavigationHelper.INSTANCE.switchTab(mainActivity, tabEnum);
        mainActivity.startActivity(LoginHomeActivity.class);
    }
}
