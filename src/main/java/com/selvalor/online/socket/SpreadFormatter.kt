/*
 * Produces the spread text for a symbol from its latest websocket tick, or an empty string when
 * the bean is null or no tick exists yet.
 */
package com.selvalor.online.socket

import com.meltelor.library_base.bean.VarietiesBean
import com.meltelor.library_base.helper.SymbolCache
import com.lib.socket.builder.WebSocketLib
import com.lib.socket.util.CalculationHelper
import io.reactivex.internal.observers.ValueFormatUtils
import java.math.BigDecimal

object SpreadFormatter {

    fun formatSpread(bean: VarietiesBean.SymbolListBean?): String {
        if (bean != null) {
            val symbolName = bean.symbolName
            val isDataReady = SymbolCache.isDataReady
            val varietyTick = WebSocketLib.getVarietyTick(symbolName)
            if (varietyTick != null) {
                // For spread == 1, the result is |ask − bid| rounded half-up to spreadDigits. For
                // example, ask 1.23456 and bid 1.234 give 0.00056 with 5 digits and 0.0006 with 4
                // digits.
                return if (bean.spread == 1) {
                    val abs = java.lang.Math.abs(ValueFormatUtils.toDouble(varietyTick.ask) - ValueFormatUtils.toDouble(varietyTick.bid))
                    // Building the BigDecimal from the double's decimal string makes rounding act
                    // on the printed value, not on its binary expansion.
                    BigDecimal(abs.toString()).setScale(bean.spreadDigits, BigDecimal.ROUND_HALF_UP)
                        .toString()
                } else {
                    CalculationHelper.getSpreads(varietyTick)
                }
            }
        }
        return ""
    }
}
