/*
 * Wraps a single message string; getMsg returns "" for null.
 */
package com.selvalor.online.bean;

public class MsgBean {

    private String msg;

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
