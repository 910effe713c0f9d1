package com.meltelor.library_base.helper

import com.selvalor.online.utils.helper.GlobalDataHelper

/**
 * Which account the trading screens act on (the live or the demo socket), whether actions on it
 * first need the security password, and a symbol's price digits.
 */
object AccountTypeHelper {

    /** True while the security password is asked before trading actions. */
    @JvmStatic
    fun isRestricted(): Boolean = GlobalDataHelper.isSecurityVerifyEnabled()

    @JvmStatic
    fun isLive(): Boolean = SymbolCache.isRealSocket()

    @JvmStatic
    fun isDemo(): Boolean = SymbolCache.isDemoSocket()

    /** The symbol's price digits, or [default] when the symbol or its digits are unknown. */
    @JvmStatic
    fun getDigits(default: Int, symbolName: String?): Int = SymbolCache.getDigitsOrDefault(default, symbolName)
}
