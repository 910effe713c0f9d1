package com.selvalor.online.bean.request;

/**
 * Body of /google-log-add: where the install came from (type), what was reported (feedback, e.g.
 * the install referrer) and the device's unique id.
 */
public class GoogleLogAddRequestBean {
    private String type;
    private String feedback;
    private String uniqueId;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}
