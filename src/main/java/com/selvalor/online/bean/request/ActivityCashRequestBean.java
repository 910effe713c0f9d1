/*
 * Carries the three ids of an activity cash request: activity, label and rule. As primitive ints
 * they default to 0 when never set, never to null.
 */
package com.selvalor.online.bean.request;

public class ActivityCashRequestBean {
    private int activityId;
    private int labelId;
    private int ruleId;

    public int getActivityId() {
        return activityId;
    }

    public int getLabelId() {
        return labelId;
    }

    public int getRuleId() {
        return ruleId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public void setRuleId(int ruleId) {
        this.ruleId = ruleId;
    }
}
