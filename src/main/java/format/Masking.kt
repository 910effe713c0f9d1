package format

import common.CommonUtils

/** This card or id number with every character but the last four masked. */
fun String.maskAllButLastFour(): String = CommonUtils.maskAllButLastFour(this)
