/*
 * Confirm handler for a single-button popup on the email-check screen. It either completes a
 * third-party login or goes to the main screen. Actions 0 and 1 fill a LoginTripartiteRequestBean
 * from the activity's account, email, name and pendingText fields plus stored device values, then
 * hand it to the activity's presenter. Any other action opens the main screen and closes this one.
 */
package app.login.listeners;

import android.text.TextUtils;

import com.selvalor.online.bean.request.LoginTripartiteRequestBean;
import com.selvalor.online.ui.mine.child.login.EmailCheckActivity;
import com.selvalor.online.utils.helper.NavigationHelper;
import com.selvalor.online.widget.popup.SinglePopupListener;
import com.facebook.AccessToken;

import java.util.Date;

import app.util2.AppUtils;

public final class EmailCheckPopupCallback implements SinglePopupListener.CallBack {
    public final int action;
    public final EmailCheckActivity activity;

    public EmailCheckPopupCallback(EmailCheckActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        // Action 0 sends login type 3 with the ID and ID token of googleAccount, which must be
        // non-null when this runs.
        if (action == 0) {
            LoginTripartiteRequestBean loginRequest = new LoginTripartiteRequestBean();
            loginRequest.setType(3);
            loginRequest.setOpenID(activity.googleAccount.getId());
            loginRequest.setEmail(activity.loginEmail);
            loginRequest.setNickname(activity.loginName);
            loginRequest.setIdToken(activity.googleAccount.getIdToken());

            String deviceId = (String) app.prefs.AppUtils.getMigratedValue("", "device_id");
            String deviceToken = (String) app.prefs.AppUtils.getMigratedValue("", "device_token");
            // TextUtils.isEmpty is true for both null and empty strings, so a missing device id or
            // token leaves that request field unset.
            if (!TextUtils.isEmpty(deviceId)) {
                loginRequest.setUniqueId(deviceId);
            }
            if (!TextUtils.isEmpty(deviceToken)) {
                loginRequest.setDeviceToken(deviceToken);
            }
            loginRequest.setLastLoginIp(activity.pendingText);
            activity.mPresenter.getTripartiteLogin(loginRequest);
            return;
        }
        if (action == 1) {
            LoginTripartiteRequestBean loginRequest2 = new LoginTripartiteRequestBean();
            // Action 1 sends type 4 for facebookAccount, with emailStatus 1 when that account's
            // email is non-empty and 0 otherwise. For example, an account with no email gives 0
            // while loginEmail is still sent.
            loginRequest2.setType(4);
            loginRequest2.setOpenID(activity.facebookAccount.getId());

            boolean isNonEmpty = !TextUtils.isEmpty(activity.facebookAccount.getEmail());
            loginRequest2.setEmailStatus(isNonEmpty ? 1 : 0);

            loginRequest2.setEmail(activity.loginEmail);
            loginRequest2.setNickname(activity.loginName);

            // The ID token comes from the current Facebook AccessToken; without one, the request
            // carries no ID token.
            AccessToken accessToken = AppUtils.getCurrentAccessToken();
            if (accessToken != null) {
                loginRequest2.setIdToken(accessToken.getToken());
            }

            String deviceId2 = (String) app.prefs.AppUtils.getMigratedValue("", "device_id");
            String deviceToken2 = (String) app.prefs.AppUtils.getMigratedValue("", "device_token");
            if (!TextUtils.isEmpty(deviceId2)) {
                loginRequest2.setUniqueId(deviceId2);
            }
            if (!TextUtils.isEmpty(deviceToken2)) {
                loginRequest2.setDeviceToken(deviceToken2);
            }
            loginRequest2.setLastLoginIp(activity.pendingText);
            activity.mPresenter.getTripartiteLogin(loginRequest2);
            return;
        }
        NavigationHelper.INSTANCE.openMain(activity);
        activity.finish();
    }
}
