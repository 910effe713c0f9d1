/*
 * Carries registration input and lets it pass between Android components as a Parcelable. Nine
 * string fields are set through setters. Every getter except getRemark turns null into an empty
 * string, so callers reading values never see null. writeToParcel and the Parcel constructor move
 * the same nine fields in the same order. remark is left out of the parcel and is recomputed from
 * AppCacheKeys.proVersion whenever an instance is built, including when it is read back from a
 * Parcel.
 */
package com.selvalor.online.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.selvalor.online.app.AppCacheKeys;

/**
 * 注册
 */
public class RegisterRequestBean  implements Parcelable {
    /**
     * Android uses CREATOR to rebuild instances; newArray only allocates an array of null slots.
     */
    public static final Creator<RegisterRequestBean> CREATOR = new Creator<RegisterRequestBean>() {
        @Override
        public RegisterRequestBean createFromParcel(Parcel in) {
            return new RegisterRequestBean(in);
        }

        @Override
        public RegisterRequestBean[] newArray(int size) {
            return new RegisterRequestBean[size];
        }
    };
    /**
     * Evaluated once per instance at construction: a proVersion value of 0 gives "Lite", any other
     * value gives "Pro". It is final and has no setter.
     */
    private final String remark = AppCacheKeys.proVersion.getValue() == 0 ? "Lite" : "Pro";
    /**
     * 手机号
     */
    private String mobile;
    /**
     * 短信验证码
     */
    private String shortMessage;
    /**
     * 密码
     */
    private String password;
    /**
     * 区号
     */
    private String areaCode;
    /**
     * 地区
     */
    private String areaName;
    /**
     * 唯一id
     */
    private String uniqueId;
    /**
     * 推送Token
     */
    private String deviceToken;
    private String lastLoginIp;
    private String sid;

    public String getAreaCode() {
        return areaCode == null ? "" : areaCode;
    }

    public String getAreaName() {
        return areaName == null ? "" : areaName;
    }

    public String getDeviceToken() {
        return deviceToken == null ? "" : deviceToken;
    }

    public String getLastLoginIp() {
        return lastLoginIp == null ? "" : lastLoginIp;
    }

    public String getMobile() {
        return mobile == null ? "" :mobile;
    }

    public String getPassword() {
        return password == null ? "" :password;
    }

    public String getRemark() {
        return remark;
    }

    public String getShortMessage() {
        return shortMessage == null ? "" : shortMessage;
    }

    public String getSid() {
        return sid == null ?"" :sid;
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

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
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

    public void setShortMessage(String shortMessage) {
        this.shortMessage = shortMessage;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    @Override
    public int describeContents() {
        // Nothing written here is a file descriptor, so the contents mask is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the raw fields, not the getters, so a null field stays null after a round trip
        // instead of becoming an empty string; flags is unused.
        dest.writeString(this.mobile);
        dest.writeString(this.shortMessage);
        dest.writeString(this.password);
        dest.writeString(this.areaCode);
        dest.writeString(this.areaName);
        dest.writeString(this.uniqueId);
        dest.writeString(this.deviceToken);
        dest.writeString(this.lastLoginIp);
        dest.writeString(this.sid);
    }

    public RegisterRequestBean() {
    }

    public RegisterRequestBean(Parcel in) {
        // Parcel strings are positional, so reads must follow writeToParcel's exact order; a new
        // field must go at the same position in both methods.
        this.mobile = in.readString();
        this.shortMessage = in.readString();
        this.password = in.readString();
        this.areaCode = in.readString();
        this.areaName = in.readString();
        this.uniqueId = in.readString();
        this.deviceToken = in.readString();
        this.lastLoginIp = in.readString();
        this.sid = in.readString();
    }
}
