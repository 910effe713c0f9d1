package com.meltelor.library_base.utils

/** Shows [message] as a toast; null shows nothing (see [CommonUtils.showToastIfNotNull]). */
fun showToastIfNotNull(message: String?) = CommonUtils.showToastIfNotNull(message)
