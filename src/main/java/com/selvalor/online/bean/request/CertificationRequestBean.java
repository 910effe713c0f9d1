/*
 * Request body for a certification submission: area code, picture id, a type and a map of extra
 * named string fields. The area code and picture id getters map null to an empty string, while
 * type defaults to 0.
 */
package com.selvalor.online.bean.request;

import java.util.HashMap;

public class CertificationRequestBean {
    private String areaCode;
    private HashMap<String, String> dynamicFieldMap;
    private String picId;
    private int type;

    public String getAreaCode() {
        return areaCode == null ? "" : areaCode;
    }

    public HashMap<String, String> getDynamicFieldMap() {
        // Hands back the stored map itself, possibly null, so changes made through the returned
        // reference show up in this bean.
        return dynamicFieldMap;
    }

    public String getPicId() {
        return picId == null ? "" : picId;
    }

    public int getType() {
        return type;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setDynamicFieldMap(HashMap<String, String> dynamicFieldMap) {
        this.dynamicFieldMap = dynamicFieldMap;
    }

    public void setPicId(String picId) {
        this.picId = picId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
