/*
 * Common request fields: device token, unique id and uuid, each read back as empty when unset,
 * plus the system language.
 */
package com.selvalor.online.bean.request;

import com.meltelor.library_base.language.CountryUtil;

public class NewCommonRequestBean {
    private String deviceToken;
    private String uniqueId;
    private String uuid;
    private final String systemLanguage;

    public NewCommonRequestBean() {
        super();
        // Captured from CountryUtil.localeSignature at construction and final, so a bean keeps the
        // language that was current when it was built. It is returned as is, even if null.
        systemLanguage = CountryUtil.localeSignature;
    }

    public String getDeviceToken() {
        return deviceToken == null ? "" : deviceToken;
    }

    public String getUniqueId() {
        return uniqueId == null ? "" : uniqueId;
    }

    public String getUuid() {
        return uuid == null ? "" : uuid;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
