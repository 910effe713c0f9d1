/*
 * Request parameters for account details filtered by account and trade type, with no paging
 * fields. Unlike the list request, no getter here substitutes an empty string: every field, the
 * time strings included, comes back null until set.
 */
package com.selvalor.online.bean.request;

/**
 * @describe 根据账号和交易类型查看账户明细
 */
public class AccountDetailsRequestBean {
    private String endTime;
    private Integer isSearch;
    private String latestTime;
    private String login;
    //交易账户
    private Integer orderAccount=null;
    private Integer source;
    private String startTime;
    private Integer type;

    public String getEndTime() {
        return endTime;
    }

    public Integer getIsSearch() {
        return isSearch;
    }

    public String getLatestTime() {
        return latestTime;
    }

    public String getLogin() {
        return login;
    }

    /**
     * Returned boxed, so callers must check for null before unboxing.
     */
    public Integer getOrderAccount() {
        return orderAccount;
    }

    public Integer getSource() {
        return source;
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

    public void setIsSearch(Integer isSearch) {
        this.isSearch = isSearch;
    }

    public void setLatestTime(String latestTime) {
        this.latestTime = latestTime;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public void setOrderAccount(Integer orderAccount) {
        this.orderAccount = orderAccount;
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
