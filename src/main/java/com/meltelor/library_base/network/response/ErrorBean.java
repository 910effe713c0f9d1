/*
 * Serializable holder for one error message string, with two getters that report an unset message
 * in different ways.
 */
package com.meltelor.library_base.network.response;

import java.io.Serializable;

public class ErrorBean implements Serializable {
    private String errors="";

    /**
     * Returns null when the message is null or empty, so callers can test for an error with a
     * single null check.
     */
    public String error() {
        if (errors == null || errors.equals("")) {
            return null;
        }
        return errors;
    }

    /**
     * Never returns null: a null message comes back as an empty string.
     */
    public String getErrors() {
        return errors==null?"":errors;
    }

    public void setErrors(String errors) {
        this.errors = errors;
    }
}
