package com.selvalor.online.bean;

import java.io.Serializable;

/**
 * Whether the user has already chosen a deposit currency.
 */
public class SelectCurrencyBean implements Serializable {

    private boolean select;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
