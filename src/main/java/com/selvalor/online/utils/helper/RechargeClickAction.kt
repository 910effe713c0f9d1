/*
 * Runs a recharge click in two stages through one callable class: type 0 re-creates itself as type
 * 1 with the same arguments, runs that on the main thread and logs two analytics events, while any
 * other type opens the recharge channel through RechargeHelper.
 */
package com.selvalor.online.utils.helper

import android.content.Context
import android.os.Looper
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.ui.mine.recharge.helper.RechargeHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RechargeClickAction(val context: Context, val index: Int, val money: String, val source: String, val page: String, val enabled: Boolean, val extra: String, val label: String, val type: Int): () -> Any? {
    override fun invoke(): Any? {
        when(type){
            0 -> {
                fun rechargePlus(action: RechargeClickAction) {
                    // Off the main thread the type-1 call is only launched, so the analytics
                    // events may be sent before the channel load runs.
                    if (Looper.getMainLooper() == Looper.myLooper()) action.invoke()
                    else CoroutineScope(Dispatchers.Main).launch { action.invoke() }
                    return
                }

                rechargePlus(RechargeClickAction(context, index, money, source, page, enabled, extra, label, 1))
                AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "payment_click")
                AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "Profile_Deposit")
            }
            else -> RechargeHelper(context as? BaseActivity).loadRechargeChannel(index, money, source, page, enabled, extra, label)
        }
        return Unit
    }
}
