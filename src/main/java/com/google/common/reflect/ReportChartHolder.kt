package com.google.common.reflect

/**
 * The report screen's chart holder: the fragment that shows the growth chart ([fragment]), the
 * chart view ([chart]) and the typeface of its value labels ([typeface]), made once and kept on
 * the fragment so later updates reuse the same chart.
 */
class ReportChartHolder(@JvmField val fragment: Any?, @JvmField val chart: Any?, @JvmField val typeface: Any?)
