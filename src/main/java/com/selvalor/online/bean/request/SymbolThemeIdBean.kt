/*
 * Mutable data holder for one nullable Int themeId, null by default.
 */
package com.selvalor.online.bean.request

data class SymbolThemeIdBean(
    /**
     * 题材ID
     */
    var themeId : Int? = null
)
