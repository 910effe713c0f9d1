package com.selvalor.online.bean.request;

/**
 * The email activation code the user typed.
 */
public class EmailVerificatyRequestBean {
    private String code;

    public String getCode() {
        return code == null ? "" : code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
