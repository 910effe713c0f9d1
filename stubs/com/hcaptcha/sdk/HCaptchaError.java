// Stand-in for the hCaptcha Android SDK (not served by any registry). There is no network here: a
// verification answers a token made from the site key and the time.
package com.hcaptcha.sdk;

public enum HCaptchaError {
    /** The token was not used before it expired. */
    TOKEN_TIMEOUT(15, "Token timeout");

    private final int errorId;
    private final String message;

    HCaptchaError(int errorId, String message) {
        this.errorId = errorId;
        this.message = message;
    }

    public int getErrorId() {
        return errorId;
    }

    public String getMessage() {
        return message;
    }
}
