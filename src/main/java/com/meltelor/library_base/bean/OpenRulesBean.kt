/*
 * Stores a not-open time and a symbol name; the setters accept null, but the getters turn null
 * into an empty string, so callers never receive null.
 */
package com.meltelor.library_base.bean

class OpenRulesBean {
    private var notOpenTime: String? = null
    private var symbolName: String? = null

    fun getNotOpenTime(): String {
        return notOpenTime ?: ""
    }

    fun getSymbolName(): String {
        return symbolName ?: ""
    }

    fun setNotOpenTime(notOpenTime: String?) {
        this.notOpenTime = notOpenTime
    }

    fun setSymbolName(symbolName: String?) {
        this.symbolName = symbolName
    }
}
