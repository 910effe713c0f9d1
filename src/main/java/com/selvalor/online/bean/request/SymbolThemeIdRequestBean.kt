/*
 * Mutable data holder for a single nullable symbol string, defaulting to null.
 */
package com.selvalor.online.bean.request

data class SymbolThemeIdRequestBean(
    /**
     * 符号名称
     */
    var symbol : String? = null
)
