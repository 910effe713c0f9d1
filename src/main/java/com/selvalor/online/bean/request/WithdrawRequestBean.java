/*
 * Holds the withdrawal amount as a string; getOrderMoney returns an empty string rather than null
 * when it is unset.
 */
package com.selvalor.online.bean.request;

public class WithdrawRequestBean {
    private String orderMoney;

    public String getOrderMoney() {
        return orderMoney == null ? "" : orderMoney;
    }

    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }
}
