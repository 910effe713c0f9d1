/*
 * Holds an amount as a string and a boxed Integer redId; only the amount getter replaces null.
 */
package com.selvalor.online.bean.request;

public class WithdrawNewRequestBean {
    private String orderMoney;
    private Integer redId;

    public String getOrderMoney() {
        return orderMoney == null ? "" : orderMoney;
    }

    /**
     * Unboxing this into an int throws NullPointerException when redId was never set.
     */
    public Integer getRedId() {
        return redId;
    }

    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }

    public void setRedId(Integer redId) {
        this.redId = redId;
    }
}
