/*
 * Identifies a symbol by its numeric id together with a unique id; the id defaults to 0 and the
 * unique id getter never returns null.
 */
package com.selvalor.online.bean.request;

public class CustomizeSymbolsRequestBean {
   private int symbolsId;
   private String uniqueId;

    public int getSymbolsId() {
        return symbolsId;
    }

    public String getUniqueId() {
        return uniqueId==null?"":uniqueId;
    }

    public void setSymbolsId(int symbolsId) {
        this.symbolsId = symbolsId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}
