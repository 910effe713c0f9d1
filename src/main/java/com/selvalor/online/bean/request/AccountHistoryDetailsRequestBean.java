/*
 * Carries an order id, a type and a real-or-simulated flag for a history details request.
 */
package com.selvalor.online.bean.request;

import java.io.Serializable;

public class AccountHistoryDetailsRequestBean implements Serializable {
    private String orderId;
    private int type;
    /**
     * Starts at 1, so a bean never given setIsReal asks for the live account.
     */
    private int isReal = 1;// 0 模拟 1 实战

    public int getIsReal() {
        return isReal;
    }

    public String getOrderId() {
        // An unset order id reads as an empty string.
        return orderId == null ? "" : orderId;
    }

    public int getType() {
        return type;
    }

    public void setIsReal(int isReal) {
        this.isReal = isReal;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
