// Stand-in for the hCaptcha Android SDK (not served by any registry). There is no network here: a
// verification answers a token made from the site key and the time.
package com.hcaptcha.sdk.tasks;

public interface OnOpenListener {
    void onOpen();
}
