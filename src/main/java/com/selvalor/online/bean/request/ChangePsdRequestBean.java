/*
 * Holds the two passwords of a change request, and its getters turn a password that was never set
 * into an empty string rather than null.
 */
package com.selvalor.online.bean.request;

/**
 * A password change: the current password and the new one.
 */
public class ChangePsdRequestBean {
    private String oldPassword;
    private String password;

    public String getOldPassword() {
        return oldPassword == null ? "" : oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getPassword() {
        return password == null ? "" : password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
