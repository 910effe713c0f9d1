/*
 * Wraps a single area code for a bank-card request; its getter turns null into an empty string.
 */
package com.selvalor.online.bean.request;

public class BankCardRequestBean {
    private String areaCode;

    public String getAreaCode() {
        return areaCode == null ? "" : areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }
}
