package com.meltelor.library_base.utils

import common.CommonUtils

/** [DensityUtils.dp2px] as an extension, for callers that write `15f.dp2px()`. */
fun Float.dp2px(): Int = DensityUtils.dp2px(this)

/** The short toast of [CommonUtils.showShortToast] as a top-level call. */
fun showShortToast(message: String?) = CommonUtils.showShortToast(message)
