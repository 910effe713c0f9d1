/*
 * Holds one type string for a web content request; getType returns an empty string instead of
 * null.
 */
package com.selvalor.online.bean.request;

/**
 * web内容展示
 */
public class WebContentRequestBean {

    private String type;

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
