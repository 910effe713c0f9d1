/*
 * Holds one cash value as a string, returned as empty when null.
 */
package com.selvalor.online.bean;

public class ActivityCashBean {

    private String cash;

    public String getCash() {
        return cash == null ? "" : cash;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }
}
