/*
 * Holds one content string; getContent returns an empty string when content is null.
 */
package com.selvalor.online.bean;

public class WebContentBean {
    private String content;

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
