/*
 * Carries area code, mobile number, sig, type and a device unique id for an SMS request; every
 * getter except getType maps null to an empty string, so none of them returns null.
 */
package com.selvalor.online.bean.request;

import com.selvalor.libframework.BaseApplication;
import com.selvalor.online.utils.DeviceUtils;

public class SmsRequestBean {
    private String areaCode;
    private String mobile;
    private String sig;
    private int type;
    /**
     * Computed once per bean at construction from DeviceUtils.getUniqueId with
     * BaseApplication.instance; setUniqueID overrides it and getUniqueId reads it.
     */
    private String uniqueID = DeviceUtils.getUniqueId(BaseApplication.instance);

    public String getAreaCode() {
        return areaCode == null ? "" : areaCode;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public String getSig() {
        return sig == null ? "" : sig;
    }

    public int getType() {
        return type;
    }

    public String getUniqueId() {
        return uniqueID == null ? "" : uniqueID;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSig(String sig) {
        this.sig = sig;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUniqueID(String uniqueID) {
        this.uniqueID = uniqueID;
    }
}
