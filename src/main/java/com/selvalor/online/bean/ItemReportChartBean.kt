/*
 * Models one report row read by Gson and lets a chart plot it as an Entry. The chart takes x and y
 * from xValue and yValue, not from Entry's own fields. So setTime and setValue must run before the
 * row is drawn, or both read 0.
 */
package com.selvalor.online.bean

import com.meltelor.library_base.utils.DateUtils.yearMonthFormat
import com.github.mikephil.charting.data.Entry
import com.google.gson.annotations.SerializedName
import io.reactivex.internal.observers.floatValue
import io.reactivex.internal.observers.parseLongOrDefault
import java.text.SimpleDateFormat

/**
 * 报表图表结构
 **/
data class ItemReportChartBean(
	@SerializedName("dateStr") var dateStr: String? = null,
	@SerializedName("profit") var profit: Double? = null, //盈利金额
	@SerializedName("loss") var loss: Double? = null,     //亏损金额
	@SerializedName("open") var open: Double? = null,
	@SerializedName("close") var close: Double? = null,
	@SerializedName("symbol") var symbol: String? = null,
	@SerializedName("volume") var volume: Double? = null
) : Entry() {

	/**
	 * Epoch milliseconds of dateStr, set by setTime.
	 */
	var timeLong: Long = 0L
	var xValue: Float = 0F
	var yValue: Float = 0F

	var isProfit: Boolean = true
		private set

	override fun getX(): Float {
		return xValue
	}

	override fun getY(): Float {
		return yValue
	}

	//格式转换时间
	//isPlus X轴是否需要额外加1
	fun setTime(isPlus: Boolean = false) {
		// A missing date falls back to 1970-01-01, so the parse still gets a string.
		var d = dateStr ?: "1970-01-01"
		var format = yearMonthFormat
		val format2 = SimpleDateFormat("yyyy-MM-dd")
		timeLong = format2.parse(d).time.toString().parseLongOrDefault(0)
		xValue = timeLong.toFloat() + if (isPlus) 1 else 0
	}

	//按type选择Y轴取值，其他type不改变Y值
	fun setValue(type: Int, isProfit: Boolean = true) {
		this.isProfit = isProfit
		when (type) {
			0 -> yValue = profit.floatValue()
			2 -> yValue = if (isProfit) profit.floatValue() else loss.floatValue()
			3 -> yValue = close.floatValue()
			4 -> yValue = volume.floatValue()
		}
	}

	fun setProfit(isProfit: Boolean) {
		this.isProfit = isProfit
	}

}
