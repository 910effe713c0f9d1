/*
 * Asks for an id card background image by area code and id card string. Both getters return empty
 * strings for null, and the accessors capitalise Card while the field is idcard.
 */
package com.selvalor.online.bean.request;

/**
 * description IdCard背景图片
 */

public class IdCardBgImgRequestBean {
    private String areaCode;
    private String idcard;

    public String getAreaCode() {
        return areaCode == null ? "" : areaCode;
    }

    public String getIdCard() {
        return idcard == null ? "" : idcard;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setIdCard(String idcard) {
        this.idcard = idcard;
    }
}
