/*
 * Deserialized list of deposit currencies whose getters never return null: a missing list reads as
 * empty, and a missing currency or unit reads as an empty string.
 */
package com.selvalor.online.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 充值币种列表: the currencies a deposit can be made in.
 */
public class CurrencyListBean implements Serializable {

    private List<CurrencyList> currencyList;

    public List<CurrencyList> getCurrencyList() {
        // The empty list made for a null field is not stored, so items added to it are lost. Call
        // setCurrencyList to keep a list.
        return currencyList == null ? new ArrayList<>() : currencyList;
    }

    public void setCurrencyList(List<CurrencyList> currencyList) {
        this.currencyList = currencyList;
    }

    public static class CurrencyList implements Serializable {
        private String currency;
        private String unit;

        public String getCurrency() {
            return currency == null ? "" : currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getUnit() {
            return unit == null ? "" : unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
