package com.selvalor.online.bean.request;

/**
 * The article a share, like or like cancel is about.
 */
public class ArticleContentRequestBean {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
