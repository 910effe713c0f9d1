package com.google.common.reflect

/**
 * The report screen's chart holder under this short name: the fragment that shows the growth
 * chart ([b]), the chart view ([c]) and the typeface of its value labels ([d]), made once and
 * kept on the fragment so later updates reuse the same chart.
 */
class x_2(@JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?)
