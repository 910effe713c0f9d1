package chartdata

import com.lib.socket.bean.ChartBean
import com.lib.tradingview.CandleData
import com.selvalor.online.ui.home.child.chart.ChartActionDispatcher

/** Socket chart bars turned into the candles of the TradingView page. */
object ChartDataUtils {

    /**
     * Every [ChartBean] of [list], first passed to [adjust] (e.g. to turn its time into
     * milliseconds), then made a candle of its open, price differences, volume and time.
     */
    fun toChartItems(list: List<*>, adjust: (ChartBean) -> Unit): ArrayList<CandleData> =
        list.mapTo(ArrayList()) { item ->
            val bean = item as ChartBean
            adjust(bean)
            ChartActionDispatcher(1).invoke(bean) as CandleData
        }
}
