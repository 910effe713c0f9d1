package chart

/**
 * The quiz result chart's indicator lines: each bar's moving averages of the closes (5, 10, 20, 30
 * and 60 bars, NaN before there are that many).
 */
object ChartIndicatorCalculator {
    @JvmStatic
    fun calculate(entries: List<ChartEntry?>) {
        val closes = entries.map { it?.close ?: Float.NaN }
        entries.forEachIndexed { index, entry ->
            entry ?: return@forEachIndexed
            entry.ma5 = average(closes, index, 5)
            entry.ma10 = average(closes, index, 10)
            entry.ma20 = average(closes, index, 20)
            entry.ma30 = average(closes, index, 30)
            entry.ma60 = average(closes, index, 60)
        }
    }

    private fun average(values: List<Float>, index: Int, count: Int): Float =
        if (index < count - 1) Float.NaN else values.subList(index - count + 1, index + 1).average().toFloat()
}
