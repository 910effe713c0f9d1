/*
 * Holds one image path, returned as an empty string when never set.
 */
package com.selvalor.online.bean;

public class IdCardBgImgBean {

    private String imgPath;

    public String getImgPath() {
        return imgPath==null ? "" : imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }
}
