package com.meltelor.library_base.utils

/** Shows this text as a toast; null shows nothing. */
fun String?.showToastIfNotNull() = CommonUtils.showToastIfNotNull(this)
