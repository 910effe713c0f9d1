/*
 * Holds the order id for a revoke request; getOrderId returns an empty string when none was set.
 */
package com.selvalor.online.bean.request;

public class WithdrawRevokeRequestBean {
    private String orderId;

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
