// Stand-in for the hCaptcha Android SDK (not served by any registry). There is no network here: a
// verification answers a token made from the site key and the time.
package com.hcaptcha.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.hcaptcha.sdk.tasks.Task;

public class HCaptcha extends Task<HCaptchaTokenResponse> {
    /** Seconds a token stays valid before failure listeners hear TOKEN_TIMEOUT. */
    private static final long TOKEN_EXPIRATION_SECONDS = 120;

    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private HCaptchaConfig config;

    private HCaptcha(Activity activity) {
        this.activity = activity;
    }

    public static HCaptcha getClient(Activity activity) {
        return new HCaptcha(activity);
    }

    public HCaptcha setup(HCaptchaConfig config) {
        this.config = config;
        return this;
    }

    public HCaptcha verifyWithHCaptcha() {
        HCaptchaConfig current = config != null ? config : HCaptchaConfig.builder().build();
        HCaptchaDialogFragment dialog = null;
        if (!current.getHideDialog() && activity instanceof FragmentActivity) {
            dialog = new HCaptchaDialogFragment();
            dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), HCaptchaDialogFragment.TAG);
        }
        captchaOpened();
        HCaptchaDialogFragment shown = dialog;
        handler.post(() -> {
            if (shown != null && shown.isAdded()) {
                shown.dismissAllowingStateLoss();
            }
            String siteKey = current.getSiteKey() != null ? current.getSiteKey() : "";
            String token = siteKey + "." + Long.toHexString(System.currentTimeMillis());
            handler.postDelayed(() -> setException(new HCaptchaException(HCaptchaError.TOKEN_TIMEOUT)),
                    TOKEN_EXPIRATION_SECONDS * 1000L);
            setResult(new HCaptchaTokenResponse(token, handler));
        });
        return this;
    }
}
