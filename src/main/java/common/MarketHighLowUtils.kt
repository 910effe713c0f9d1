package common

import com.fasterxml.jackson.annotation.AppRes
import com.lib.socket.builder.WebSocketLib
import com.meltelor.library_base.helper.SymbolCache
import com.selvalor.online.bean.MarketHighLowBean
import java.math.BigDecimal

/** Today's high and low of a symbol for the chart headers. */
object MarketHighLowUtils {

    /**
     * The high and low the socket keeps for [symbol] (set from its market info, then widened by
     * every tick), as text with the symbol's digits; null until the market info has arrived.
     */
    @JvmStatic
    fun getHML(symbol: String?): MarketHighLowBean? {
        val data = WebSocketLib.getVarietyData(symbol) ?: return null
        val digits = SymbolCache.getDigitsOrDefault(2, symbol)
        return MarketHighLowBean(
            AppRes.formatDecimal(digits, BigDecimal.ROUND_HALF_UP, data.max),
            AppRes.formatDecimal(digits, BigDecimal.ROUND_HALF_UP, data.min)
        )
    }
}
