package com.selvalor.online.utils.extra

import androidx.annotation.ColorRes
import app.util2.AppUtils

/** Picks the report chart colour for a rise (true) or a fall (false) by the user's red/green setting. */
object ReportColors {
    fun getColor(isRise: Boolean, @ColorRes redRes: Int, @ColorRes greenRes: Int): Int =
        AppUtils.pickColorByTheme(redRes, greenRes, isRise)
}
