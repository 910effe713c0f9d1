package com.selvalor.online.utils.helper

import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The popups over the deal chart that show other traders' orders: two slots per side, which the
 * chart page fills in turn. Orders of one side are shown at least showInterval ms apart; the
 * popups are released with the page.
 */
class OrderPopupHelper(rootView: FrameLayout, owner: LifecycleOwner) {
    val buyHolders = listOf(OrderPopupHolder(rootView, 1), OrderPopupHolder(rootView, 1))
    val sellHolders = listOf(OrderPopupHolder(rootView, 0), OrderPopupHolder(rootView, 0))
    var lastBuyShowTime = 0L
    var lastSellShowTime = 0L
    val showInterval = 1000L

    init {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                buyHolders.forEach { it.release() }
                sellHolders.forEach { it.release() }
            }
        })
    }
}
