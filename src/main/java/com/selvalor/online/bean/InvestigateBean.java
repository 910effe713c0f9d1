/*
 * Holds a URL and a boolean flag; getUrl returns an empty string in place of null, so callers need
 * no null check.
 */
package com.selvalor.online.bean;

public class InvestigateBean {

    private String url;
    private boolean isBool;

    public String getUrl(){
        return url == null ? "" : url;
    }

    public boolean isBool() {
        return isBool;
    }

    public void setBool(boolean bool) {
        isBool = bool;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
