// Stand-in for the hCaptcha Android SDK (not served by any registry). There is no network here: a
// verification answers a token made from the site key and the time.
package com.hcaptcha.sdk;

public class HCaptchaConfig {
    private final String siteKey;
    private final HCaptchaSize size;
    private final HCaptchaTheme theme;
    private final boolean hideDialog;

    private HCaptchaConfig(Builder builder) {
        this.siteKey = builder.siteKey;
        this.size = builder.size;
        this.theme = builder.theme;
        this.hideDialog = builder.hideDialog;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getSiteKey() {
        return siteKey;
    }

    public HCaptchaSize getSize() {
        return size;
    }

    public HCaptchaTheme getTheme() {
        return theme;
    }

    public boolean getHideDialog() {
        return hideDialog;
    }

    public static class Builder {
        private String siteKey;
        private HCaptchaSize size = HCaptchaSize.INVISIBLE;
        private HCaptchaTheme theme = HCaptchaTheme.LIGHT;
        private boolean hideDialog;

        public Builder siteKey(String siteKey) {
            this.siteKey = siteKey;
            return this;
        }

        public Builder size(HCaptchaSize size) {
            this.size = size;
            return this;
        }

        public Builder theme(HCaptchaTheme theme) {
            this.theme = theme;
            return this;
        }

        public Builder hideDialog(boolean hideDialog) {
            this.hideDialog = hideDialog;
            return this;
        }

        public HCaptchaConfig build() {
            return new HCaptchaConfig(this);
        }
    }
}
