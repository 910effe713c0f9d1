package com.selvalor.online.bean.request;

/**
 * The banners of one placement type (6: the new-user activity).
 */
public class BannerRequestBean {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
