/*
 * Serializable query parameters for a paged account-details list: a time range and latest time as
 * strings, paging, a search flag, source, type and login. The three time getters return an empty
 * string instead of null. Every Integer getter and getLogin return null when the field was never
 * set.
 */
package com.selvalor.online.bean.request;

import java.io.Serializable;

public class AccountDetailsListRequestBean implements Serializable {
    private String endTime;
    private Integer isSearch;
    private String latestTime;
    private String login;
    private Integer pageNumber;
    private Integer pageSize;
    private Integer source;
    private String startTime;
    private Integer type;

    public String getEndTime() {
        // Because null maps to empty here, callers cannot tell an unset end time from one
        // explicitly set to an empty string.
        return endTime == null ? "" : endTime;
    }

    public Integer getIsSearch() {
        return isSearch;
    }

    public String getLatestTime() {
        return latestTime == null ? "" : latestTime;
    }

    public String getLogin() {
        return login;
    }

    /**
     * Boxed Integer that stays null until set, so unboxing it straight into an int throws
     * NullPointerException.
     */
    public Integer getPageNumber() {
        return pageNumber;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Integer getSource() {
        return source;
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

    public void setIsSearch(Integer isSearch) {
        this.isSearch = isSearch;
    }

    public void setLatestTime(String latestTime) {
        this.latestTime = latestTime;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
