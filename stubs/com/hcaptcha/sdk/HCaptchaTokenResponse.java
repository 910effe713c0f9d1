// Stand-in for the hCaptcha Android SDK (not served by any registry). There is no network here: a
// verification answers a token made from the site key and the time.
package com.hcaptcha.sdk;

import android.os.Handler;

public class HCaptchaTokenResponse {
    private final String tokenResult;
    private final Handler handler;

    public HCaptchaTokenResponse(String tokenResult, Handler handler) {
        this.tokenResult = tokenResult;
        this.handler = handler;
    }

    public String getTokenResult() {
        return tokenResult;
    }

    /** Stops the expiry timer: a used token can no longer time out. */
    public void markUsed() {
        handler.removeCallbacksAndMessages(null);
    }
}
