/*
 * Holds the currency chosen for binding; getCurrency returns an empty string when none was set.
 */
package com.selvalor.online.bean.request;

/**
 * description  币种配置
 */

public class BindingCurrencyRequestBean {
    private String currency;

    public String getCurrency() {
        return currency == null ? "" : currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }


}
