package util

import com.meltelor.library_base.utils.CommonUtils

/** Shows this text as a short toast; an empty text shows nothing. */
fun String.toast() = CommonUtils.toast(this)
