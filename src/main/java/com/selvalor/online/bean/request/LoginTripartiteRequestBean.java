/*
 * Login request for third-party sign-in. It carries the authorization token, identity and contact
 * fields, invite and activity ids, device fields and a remark fixed at construction. Most string
 * getters return an empty string for null, but getActivityId, getKey and getUserSource return the
 * raw field. emailStatus and type are primitive ints that default to 0.
 */
package com.selvalor.online.bean.request;

import com.selvalor.online.app.AppCacheKeys;

public class LoginTripartiteRequestBean {
    private String activityId;           // 活动id
    private String areaCode;                // 区号
    private String areaName;                // 区域名称
    private String code;                    // 短信验证码
    private String deviceToken;             // 推送令牌
    private String email;                   // 邮箱
    private int emailStatus;             // 邮箱状态
    private String idToken;               // 三方授权的token
    private String inviteId;               // 邀请码
    private String key;
    private String lastLoginIp;             // 最后登录ip地址
    private String liveId;                // 直播间id
    private String nickname;             // 昵称
    private String openID;               // openId
    private String password;                // 密码
    private int type;                    // 类型
    private String uniqueId;                 // 设备唯一标识
    private String userSource;            // 用户来源
    private String username;                // 用户名
    private final String remark;                // Lite 或 Pro

    public LoginTripartiteRequestBean() {
        super();
        // Same rule as the plain login request: a proVersion of 0 gives "Lite" and anything else
        // gives "Pro". A null or non-Integer cached value makes construction throw.
        remark = ((Integer) AppCacheKeys.proVersion.get()).intValue() == 0 ? "Lite" : "Pro";
    }

    public String getActivityId() {
        // Unlike most getters here, this returns null when no activity id was set.
        return activityId;
    }

    public String getAreaCode() {
        return areaCode == null ? "" : areaCode;
    }

    public String getAreaName() {
        return areaName == null ? "" : areaName;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public String getDeviceToken() {
        return deviceToken == null ? "" : deviceToken;
    }

    public String getEmail() {
        return email == null ? "" : email;
    }

    public int getEmailStatus() {
        // Defaults to 0 when never set, and the setter accepts any int.
        return emailStatus;
    }

    public String getIdToken() {
        // Empty string when no third-party token was set, so a caller cannot tell an absent token
        // from a blank one.
        return idToken == null ? "" : idToken;
    }

    public String getInviteId() {
        return inviteId == null ? "" : inviteId;
    }

    public String getKey() {
        // Returned as stored, possibly null, with no substitution.
        return key;
    }

    public String getLastLoginIp() {
        return lastLoginIp == null ? "" : lastLoginIp;
    }

    public String getLiveId() {
        return liveId == null ? "" : liveId;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public String getOpenID() {
        return openID == null ? "" : openID;
    }

    public String getPassword() {
        return password == null ? "" : password;
    }

    public String getRemark() {
        // Fixed by the constructor and final, so it cannot change after creation; there is no
        // setter.
        return remark;
    }

    public int getType() {
        // Defaults to 0 when never set, and no range is checked.
        return type;
    }

    public String getUniqueId() {
        return uniqueId == null ? "" : uniqueId;
    }

    public String getUserSource() {
        // Returned as stored, so a request without a user source yields null here rather than an
        // empty string.
        return userSource;
    }

    public String getUsername() {
        // Distinct from nickname and email; each is normalised to empty on its own.
        return username == null ? "" : username;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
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

    public void setEmailStatus(int emailStatus) {
        this.emailStatus = emailStatus;
    }

    public void setIdToken(String idToken) {
        this.idToken = idToken;
    }

    public void setInviteId(String inviteId) {
        this.inviteId = inviteId;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLastLoginIp(String lastLoginIp) {
        this.lastLoginIp = lastLoginIp;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOpenID(String openID) {
        this.openID = openID;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setUserSource(String userSource) {
        this.userSource = userSource;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
