/*
 * Holds one error message string. error() gives null when the message is null or empty, while
 * getErrors never returns null.
 */
package com.selvalor.online.base.bean;

import java.io.Serializable;

public class ErrorBean implements Serializable {

    private String errors = "";

    public String error() {
        if (errors == null || errors.equals("")) {
            return null;
        }
        return errors;
    }

    public String getErrors() {
        return errors == null ? "" : errors;
    }
    public void setErrors(String errors) {
        this.errors = errors;
    }
}
