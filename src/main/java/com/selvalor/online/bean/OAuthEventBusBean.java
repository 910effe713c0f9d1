package com.selvalor.online.bean;

/**
 * A third-party sign-in event posted on EventBus; code is one of EventBusCode.OAuth.
 */
public class OAuthEventBusBean {
    private final int code;

    public OAuthEventBusBean(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
