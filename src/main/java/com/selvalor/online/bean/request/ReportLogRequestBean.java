/*
 * Wraps a single log content string; the getter turns null into an empty string.
 */
package com.selvalor.online.bean.request;

public class ReportLogRequestBean {
    private String content;

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
