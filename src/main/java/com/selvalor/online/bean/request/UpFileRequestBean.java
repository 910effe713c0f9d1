/*
 * Holds one base64 string; getBase64 returns an empty string when none was set.
 */
package com.selvalor.online.bean.request;

public class UpFileRequestBean {
    private String base64;

    public String getBase64() {
        return base64 == null ? "" : base64;
    }

    public void setBase64(String base64) {
        this.base64 = base64;
    }
}
