package com.selvalor.online.bean.request;

/**
 * Asks the server to send the signed-in user (sid, uid) the red envelope of the demo content.
 */
public class SendRedEnvelopeRequestBean {
    private String sid;
    private String uid;

    public String getSid() {
        return sid == null ? "" : sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getUid() {
        return uid == null ? "" : uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
