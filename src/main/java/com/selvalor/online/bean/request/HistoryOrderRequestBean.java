/*
 * Query parameters for a paged history-order request, filtered by time range, latest time, type,
 * profit or loss type and whether the account is real or demo. The time strings come back as empty
 * strings when unset. Every Integer field, isReal and lossType included, stays null until set, so
 * callers must check for null before unboxing.
 */
package com.selvalor.online.bean.request;

/**
 * @describe 历史订单请求
 */
public class HistoryOrderRequestBean {
    private String endTime;
    private Integer isSearch;
    private String latestTime;
    // 盈亏
    private Integer lossType;
    private Integer pageNumber;
    private Integer pageSize;
    private String startTime;
    private Integer type;
    // 是否是真实账号0：模拟 1：真实
    private Integer isReal;

    public String getEndTime() {
        return endTime == null ? "" : endTime;
    }

    public Integer getIsReal() {
        return isReal;
    }

    public Integer getIsSearch() {
        return isSearch;
    }

    /**
     * Normalised on its own: a null latest time gives an empty string even when the start and end
     * times are set.
     */
    public String getLatestTime() {
        return latestTime == null ? "" : latestTime;
    }

    public Integer getLossType() {
        return lossType;
    }

    /**
     * pageNumber and pageSize carry no defaults, so a request built without them has both null.
     */
    public Integer getPageNumber() {
        return pageNumber;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public String getStartTime() {
        return startTime == null ? "" : startTime;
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

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
