/*
 * Wraps one payment channel payId, an int that reads as 0 when unset.
 */
package com.selvalor.online.bean.request;

public class MoreChannelRequestBean {
    private int payId;

    public int getPayId() {
        return payId;
    }

    public void setPayId(int payId) {
        this.payId = payId;
    }

}
