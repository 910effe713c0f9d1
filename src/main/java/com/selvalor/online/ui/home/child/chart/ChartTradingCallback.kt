/*
 * Acts as a one-argument callback for the trading fragment, choosing its work by the action code
 * fixed at construction. Code 0 writes a string amount into the amount field, 1 opens the
 * change-binding screen with an email, 2 stores whether a popup is shown, and 3 or any other code
 * adjusts the amount, passing true only for 3.
 */
package com.selvalor.online.ui.home.child.chart

import android.os.Bundle
import ext.CommonExt
import com.selvalor.online.databinding.FragmentDealChartHorizontalTradingBinding
import com.selvalor.online.ui.mine.child.ChangeBindingActivity
import com.fasterxml.jackson.annotation.AppRes

class ChartTradingCallback(
    val fragment: DealChartHorizontalRightTradingFragment,
    val action: Int
) :
    Function1<Any?, Unit> {

    override fun invoke(t: Any?) {
        // Each branch casts t unchecked, so a value of another type throws ClassCastException.
        when (action) {
            0 -> {
                val bean = t as String?
                val CASH = AppRes.formatDecimal(2, 4, bean?.toDoubleOrNull() ?: 0.0).toDouble()

                (fragment.mViewBind as FragmentDealChartHorizontalTradingBinding).etAmount.setText( bean ?: "")
                CommonExt.moveCursorToEnd((fragment.mViewBind as FragmentDealChartHorizontalTradingBinding).etAmount)
            }
            1 -> {
                val email = t as String
                val bundle = Bundle()
                bundle.putInt("register_type", 2)
                bundle.putString("event_binding_email", email)
                fragment.startActivity(ChangeBindingActivity::class.java, bundle)
            }
            2 -> {
                fragment.popupShown = t as Boolean
            }
            3->{
                fragment.adjustAmount(t as Int, true)
            } else -> {
                fragment.adjustAmount(t as Int, false)
            }
        }
    }
}
