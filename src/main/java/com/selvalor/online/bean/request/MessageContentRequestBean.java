package com.selvalor.online.bean.request;

/**
 * The message (or article) to open, by id.
 */
public class MessageContentRequestBean {
    private String id;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
