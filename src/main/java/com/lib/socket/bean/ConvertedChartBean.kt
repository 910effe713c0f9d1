/*
 * Wraps a ChartBean and multiplies its prices by a scale factor, leaving timestamp and volume
 * unchanged.
 */
package com.lib.socket.bean

import com.lib.socket.base.isMT5DataType
import com.lib.socket.config.SocketConfig
import com.lib.socket.ext.FunctionCalc
import com.lib.socket.util.CalculationHelper
import kotlin.math.pow

class ConvertedChartBean(private val bean: ChartBean) : FunctionCalc {
    /**
     * On MT5-type servers the factor is ten raised to CalculationHelper.getFixed(symbol), so a
     * result of 3 gives 1000 and turns 1.234 into 1234.0. Other servers use 1.0.
     */
    private val diameter: Double
        get() {
            return if (SocketConfig.marketServerType.isMT5DataType()) {
                10.0.pow(CalculationHelper.getFixed(bean.symbol).toDouble())
            } else {
                1.0
            }
        }
    val open: Double?
        get() = bean.open.times(diameter)

    val closeDiff: Double?
        get() = bean.closeDiff.times(diameter)

    val highDiff: Double?
        get() = bean.highDiff.times(diameter)

    val lowDiff: Double?
        get() = bean.lowDiff.times(diameter)

    val timeStamp: Long?
        get() = bean.timeStamp

    val volume: Int?
        get() = bean.volume

    /**
     * Scales the bean's derived values, so the MT5 offset rule applies before scaling.
     */
    val close: Double?
        get() = bean.close.times(diameter)

    val high: Double?
        get() = bean.high.times(diameter)

    val low: Double?
        get() = bean.low.times(diameter)
}
