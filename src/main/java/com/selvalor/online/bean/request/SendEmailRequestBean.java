/*
 * Carries an email address, password, type and device unique id for a request; every getter except
 * getType maps null to an empty string.
 */
package com.selvalor.online.bean.request;

import com.selvalor.libframework.BaseApplication;
import com.selvalor.online.utils.DeviceUtils;

public class SendEmailRequestBean {
    private String email;
    private String password;
    private int type;
    /**
     * Computed once when the bean is constructed, from DeviceUtils.getUniqueId with
     * BaseApplication.instance, so it depends on that instance at construction time; setUniqueID
     * can replace it later.
     */
    private String uniqueID = DeviceUtils.getUniqueId(BaseApplication.instance);

    public String getEmail() {
        return email == null ? "" : email;
    }

    public String getPassword() {
        return password == null ? "" : password;
    }

    public int getType() {
        return type;
    }

    public String getUniqueId() {
        return uniqueID == null ? "" : uniqueID;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUniqueID(String uniqueID) {
        this.uniqueID = uniqueID;
    }
}
