/*
 * A plain holder for payment-result data: two amounts, a first-time flag, the last pay id, unread
 * recharge entries, a count and a first-request flag. It has no parsing or Parcel logic.
 */
package com.selvalor.online.bean;

import java.util.List;

public class PaySuccessBean {

    private String amount;
    private String rechargeAmount;
    private int isFirstTime;
    /**
     * Boxed, so it is null when unset, and unboxing it to an int without a check throws
     * NullPointerException.
     */
    private Integer lastPayId;
    private List<String> unReadRechargeList;
    private int num;
    private boolean firstRequest;

    public boolean isFirstRequest() {
        return firstRequest;
    }

    public void setFirstRequest(boolean firstRequest) {
        this.firstRequest = firstRequest;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getAmount() {
        return amount == null ? "" : amount;
    }

    /**
     * Returns null when unset, whereas getAmount turns null into "".
     */
    public String getRechargeAmount() {
        return rechargeAmount;
    }

    public void setRechargeAmount(String rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }

    public int getIsFirstTime() {
        return isFirstTime;
    }

    public void setIsFirstTime(int isFirstTime) {
        this.isFirstTime = isFirstTime;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public Integer getLastPayId() {
        return lastPayId;
    }

    public void setLastPayId(Integer lastPayId) {
        this.lastPayId = lastPayId;
    }

    /**
     * May return null, because unlike the list getters in other beans there is no empty-list
     * default.
     */
    public List<String> getUnReadRechargeList() {
        return unReadRechargeList;
    }

    public void setUnReadRechargeList(List<String> unReadRechargeList) {
        this.unReadRechargeList = unReadRechargeList;
    }

}
