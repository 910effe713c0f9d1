/*
 * Carries a single sid for a demo content request, read back as empty when unset.
 */
package com.selvalor.online.bean.request;

public class DemoContentRequestBean {
    private String sid;

    public String getSid() {
        return sid == null ? "" : sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }
}
