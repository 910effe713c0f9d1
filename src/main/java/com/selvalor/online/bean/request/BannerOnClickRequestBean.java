/*
 * Serializable record of a banner click, holding an activity id, a source type and a type as
 * primitive ints. Any field not set reads as 0 rather than null.
 */
package com.selvalor.online.bean.request;

import java.io.Serializable;

public class BannerOnClickRequestBean implements Serializable {
    private int activityId;
    private int sourceType;
    private int type;

    public int getActivityId() {
        return activityId;
    }

    public int getSourceType() {
        return sourceType;
    }

    public int getType() {
        return type;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setType(int type) {
        this.type = type;
    }
}
