/*
 * Pairs a category id with a symbols string. The int id defaults to 0 when unset, and getSymbols
 * returns an empty string in place of null.
 */
package com.selvalor.online.bean.request;

public class SymbolsSelectRequestBean {
    private int categoryId;
    /**
     * 交易对列表
     */
    private String symbols;

    public int getCategoryId() {
        return categoryId;
    }

    public String getSymbols() {
        return symbols == null ? "" : symbols;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setSymbols(String symbols) {
        this.symbols = symbols;
    }
}
