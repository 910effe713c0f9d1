package com.selvalor.online.ui.home.child.chart

/** Told the period (in minutes) the landscape TradingView chart now shows. */
fun interface PeriodChangeCallback {
    fun invoke(period: Int)
}
