package chart

import com.github.jalvitra.klinechart.entity.IKLine

/**
 * One bar of the quiz result's tick chart: its prices, volume, time text, label (the tick's epoch
 * seconds), price digits and type, and the moving averages ChartIndicatorCalculator fills in (the
 * other indicators are not computed for it).
 */
class ChartEntry : IKLine {
    var open = 0f
    var close = 0f
    var high = 0f
    var low = 0f
    private var volumeValue = 0f
    private var time: String? = null
    private var label: String? = null
    private var digits: String? = null
    private var type = 0
    @JvmField var ma5 = Float.NaN
    @JvmField var ma10 = Float.NaN
    @JvmField var ma20 = Float.NaN
    @JvmField var ma30 = Float.NaN
    @JvmField var ma60 = Float.NaN

    /** The tick's epoch seconds. */
    val tickTime: String? get() = label

    fun setVolume(volume: Float) { volumeValue = volume }
    fun setTime(time: String?) { this.time = time }
    fun setLabel(label: String?) { this.label = label }
    fun setDigits(digits: String?) { this.digits = digits }
    fun getDigits(): String? = digits
    fun setType(type: Int) { this.type = type }
    fun getType(): Int = type

    override fun getOpenPrice() = open
    override fun getClosePrice() = close
    override fun getHighPrice() = high
    override fun getLowPrice() = low
    override fun getMA5Price() = ma5
    override fun getMA10Price() = ma10
    override fun getMA20Price() = ma20
    override fun getMA30Price() = ma30
    override fun getMA60Price() = ma60
    override fun getDate(): String = time.orEmpty()
    override fun getUp() = close - open
    override fun getVolume() = volumeValue
    override fun getBoll() = Float.NaN
    override fun getBollUpper() = Float.NaN
    override fun getBollMid() = Float.NaN
    override fun getBollLower() = Float.NaN
    override fun getDif() = Float.NaN
    override fun getDea() = Float.NaN
    override fun getMacd() = Float.NaN
    override fun getK() = Float.NaN
    override fun getD() = Float.NaN
    override fun getJ() = Float.NaN
    override fun getRsi() = Float.NaN
    override fun getWR() = Float.NaN
}
