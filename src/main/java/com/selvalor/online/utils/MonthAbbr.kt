package com.selvalor.online.utils

import com.meltelor.library_base.utils.DateUtils

/** The English abbreviation of this month number (1-12), as DateUtils.monthNumberToName gives it. */
fun Int.monthAbbr(): String = DateUtils.monthNumberToName(String.format("%02d", this))
