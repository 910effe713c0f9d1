/*
 * Login request with username, password, area code, device token, last login ip and unique id,
 * plus a remark fixed at construction. Every getter except getRemark turns null into an empty
 * string.
 */
package com.selvalor.online.bean.request;

import com.selvalor.online.app.AppCacheKeys;

/**
 * @describe 登录
 */
public class LoginRequestBean {
    private String username;
    private final String remark;
    private String areaCode;
    private String deviceToken;
    private String lastLoginIp;
    private String password;
    private String uniqueId;

    public LoginRequestBean() {
        super();
        // Chosen once: a cached proVersion of 0 gives "Lite" and any other value gives "Pro". The
        // cast and unboxing need that cached value to be a non-null Integer, or construction
        // throws.
        remark = ((Integer) AppCacheKeys.proVersion.get()).intValue() == 0 ? "Lite" : "Pro";
    }

    public String getAreaCode() {
        return areaCode == null ? "" : areaCode;
    }

    public String getDeviceToken() {
        return deviceToken == null ? "" : deviceToken;
    }

    public String getLastLoginIp() {
        return lastLoginIp == null ? "" : lastLoginIp;
    }

    /**
     * The mobile accessors read and write the username field, and there are no accessors named for
     * username itself.
     */
    public String getMobile() {
        return username == null ? "" : username;
    }

    public String getPassword() {
        return password == null ? "" : password;
    }

    public String getRemark() {
        return remark;
    }

    public String getUniqueId() {
        return uniqueId == null ? "" : uniqueId;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setLastLoginIp(String lastLoginIp) {
        this.lastLoginIp = lastLoginIp;
    }

    public void setMobile(String mobile) {
        this.username = mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}
