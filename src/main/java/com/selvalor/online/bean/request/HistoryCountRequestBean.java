/*
 * Bundles the filters for a history request: start, end and latest times, real or simulated
 * account, loss or profit side, order type, and whether to fetch the list or only amounts. Every
 * field is a String or a boxed number with no default, so each getter returns null until its
 * setter runs.
 */
package com.selvalor.online.bean.request;

public class HistoryCountRequestBean {
    /**
     * Stored as given; nothing here checks its format or that it falls after startTime.
     */
    private String endTime;
    private Integer isReal;// 是否实盘
    private Integer isSearch; // 0 查询历史列表 1 只查询金额
    private String latestTime;// 最新时间
    private Integer lossType;//盈亏类型 -1亏损 1盈利
    private String startTime; // 开始时间
    private Integer type;// 操盘 0；抢单1；带单2

    public String getEndTime() {
        return endTime;
    }

    public Integer getIsReal() {
        return isReal;
    }

    public Integer getIsSearch() {
        return isSearch;
    }

    public String getLatestTime() {
        return latestTime;
    }

    public Integer getLossType() {
        return lossType;
    }

    public String getStartTime() {
        return startTime;
    }

    public Integer getType() {
        return type;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setIsReal(Integer isReal) {
        this.isReal = isReal;
    }

    public void setIsSearch(Integer isSearch) {
        this.isSearch = isSearch;
    }

    public void setLatestTime(String latestTime) {
        this.latestTime = latestTime;
    }

    public void setLossType(Integer lossType) {
        this.lossType = lossType;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
