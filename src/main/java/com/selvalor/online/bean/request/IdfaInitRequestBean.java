/*
 * Collects the values reported at initialization: idfa, ip address, token, ui type, unique id and
 * uuid, plus the system language. Every string getter except getSystemLanguage maps null to an
 * empty string.
 */
package com.selvalor.online.bean.request;

import com.meltelor.library_base.language.CountryUtil;

/**
 * @describe 初始化上报参数
 */
public class IdfaInitRequestBean {
    private String idfa;
    private String ipAddress;
    private String token;
    private String uiType;
    private String uniqueId;
    private String uuid;
    /**
     * Read from CountryUtil.localeSignature once, when the instance is created, and there is no
     * setter. Later changes to that static value do not reach an existing bean. If the value was
     * null, getSystemLanguage returns null, since it is not normalised.
     */
    private final String systemLanguage = CountryUtil.localeSignature;

    public String getIdfa() {
        return idfa == null ? "" : idfa;
    }

    public String getIpAddress() {
        return ipAddress == null ? "" : ipAddress;
    }

    public String getSystemLanguage() {
        return systemLanguage;
    }

    public String getToken() {
        return token == null ? "" : token;
    }

    public String getUiType() {
        return uiType == null ? "" : uiType;
    }

    public String getUniqueId() {
        return uniqueId == null ? "" : uniqueId;
    }

    public String getUuid() {
        return uuid == null ? "" : uuid;
    }

    public void setIdfa(String idfa) {
        this.idfa = idfa;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUiType(String uiType) {
        this.uiType = uiType;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
