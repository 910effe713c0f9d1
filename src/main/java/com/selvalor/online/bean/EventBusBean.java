package com.selvalor.online.bean;

/**
 * A user event posted on EventBus; code is one of EventBusCode.UserCode.
 */
public class EventBusBean {
    private final int code;

    public EventBusBean(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
