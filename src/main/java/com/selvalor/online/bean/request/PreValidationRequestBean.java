/*
 * Serializable request for pre-validating a password or a verification code. It carries contact
 * fields (area code and name, mobile, email), credentials, device info, an sid, a type and a bound
 * flag. Every string getter except getCode maps null to an empty string, and isBound and type are
 * ints defaulting to 0.
 */
package com.selvalor.online.bean.request;

import java.io.Serializable;

/**
 * @describe 密码或者验证码预校验
 */
public class PreValidationRequestBean implements Serializable {
    private String areaCode;
    private String areaName;
    private String code;
    private String deviceToken;
    private String email;
    private int isBound;
    private String lastLoginIp;
    private String mobile;
    private String password;
    private String sid;
    private int type;
    private String uniqueId;

    public String getAreaCode() {
        return areaCode == null ? "" : areaCode;
    }

    public String getAreaName() {
        return areaName == null ? "" : areaName;
    }

    public String getCode() {
        // Returns the code as stored, so an unset code is null here while every other string
        // getter gives an empty string.
        return code;
    }

    public String getDeviceToken() {
        return deviceToken == null ? "" : deviceToken;
    }

    public String getEmail() {
        return email == null ? "" : email;
    }

    public int getIsBound() {
        // An int flag that is 0 unless set; the class does not limit it to particular values.
        return isBound;
    }

    public String getLastLoginIp() {
        return lastLoginIp == null ? "" : lastLoginIp;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public String getPassword() {
        // Empty string when unset, so a request carrying only a code still returns a non-null
        // password.
        return password == null ? "" : password;
    }

    public String getSid() {
        return sid == null ? "" : sid;
    }

    public int getType() {
        // 0 when unset; nothing here ties type to which of password or code is filled in.
        return type;
    }

    public String getUniqueId() {
        return uniqueId == null ? "" : uniqueId;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIsBound(int isBound) {
        this.isBound = isBound;
    }

    public void setLastLoginIp(String lastLoginIp) {
        this.lastLoginIp = lastLoginIp;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}
