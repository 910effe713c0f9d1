package com.lib.turms.ktUtil

import android.content.Context
import android.content.res.Configuration

/** [isVertical] in call form. */
fun Context.isVertical(): Boolean = isVertical

/** [isNightMode] in call form. */
fun Context.isNightMode(): Boolean = isNightMode

/** [isNightMode] in call form. */
fun Configuration.isNightMode(): Boolean = isNightMode
