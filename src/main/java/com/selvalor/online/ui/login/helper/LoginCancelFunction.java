/*
 * Zero-argument callbacks for ThirdAuthHelper's third-party sign-in flow, with the type code
 * choosing the action. Types 0 to 2 record a failed login for analytics and then dismiss the
 * loading indicator. Type 3 cancels the helper's pending dismiss and login jobs. Type 4 creates a
 * GoogleAuthClientHolder and any higher type creates a FacebookAuthUtil, each for the helper's
 * activity.
 */
package com.selvalor.online.ui.login.helper;

import android.os.Bundle;
import android.text.TextUtils;

import com.selvalor.online.R;
import com.selvalor.online.utils.helper.AnalyticsEvents;
import com.lib.libthirdparty.facebook.FacebookAuthUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Job;

import com.selvalor.online.utils.ResourceUtils;
import googleauth.GoogleAuthClientHolder;

public final class LoginCancelFunction implements Function0 {
    public final int type;
    public final ThirdAuthHelper helper;

    public LoginCancelFunction(ThirdAuthHelper thirdAuthHelper, int type) {
        this.type = type;
        this.helper = thirdAuthHelper;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                String cancelText = com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.analytics_value_cancel);
                // Logged through logGLoginFail with code 12501 and the cancel text, before the
                // loading indicator is dismissed.
                AnalyticsEvents.logGLoginFail(12501, cancelText);
                this.helper.dismissLoading();
                return Unit.INSTANCE;
            case 1:
                String cancelError = ResourceUtils.getString(R.string.analytics_value_cancel);
                Bundle cancelBundle = AnalyticsEvents.buildCommonBundle();
                // The error key is only added for a non-empty string, so an empty resource string
                // gives an f_login_fail event without an error field.
                if (!TextUtils.isEmpty(cancelError)) {
                    cancelBundle.putString("error", cancelError);
                }
                AnalyticsEvents.trackEvent(cancelBundle, "f_login_fail");
                this.helper.dismissLoading();
                return Unit.INSTANCE;
            case 2:
                // Sends the same event as the cancel case, but the error text comes from the
                // auth-error string.
                String authError = com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.analytics_value_auth_error);
                Bundle authBundle = AnalyticsEvents.buildCommonBundle();
                if (!TextUtils.isEmpty(authError)) {
                    authBundle.putString("error", authError);
                }
                AnalyticsEvents.trackEvent(authBundle, "f_login_fail");
                this.helper.dismissLoading();
                return Unit.INSTANCE;
            case 3: {
                ThirdAuthHelper thirdAuthHelper = this.helper;
                // Each job field is null-checked because either one may be null. Cancelling with a
                // null cause uses the default CancellationException.
                Job dismissJob = thirdAuthHelper.dismissLoadingJob;
                if (dismissJob != null) {
                    dismissJob.cancel(null);
                }
                Job loginJob = thirdAuthHelper.oldLoginJob;
                if (loginJob != null) {
                    loginJob.cancel(null);
                }
                return Unit.INSTANCE;
            }
            case 4:
                // Each call builds a new client object; nothing is cached here.
                return new GoogleAuthClientHolder(this.helper.getActivity());
            default:
                return new FacebookAuthUtil(this.helper.getActivity());
        }
    }
}
