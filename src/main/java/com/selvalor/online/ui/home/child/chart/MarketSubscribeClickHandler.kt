/*
 * Builds one callback for MarketSubscribeActivity whose kind selects the action. It can reload the
 * subscription detail, open the volatility or frequency bottom popup, submit a new subscription,
 * leave the chart, or select a detail item. Each branch reads state that the activity holds
 * (symbolBean, detailBean, frequencyList, frequency, subscribeType, inputValue), and the popups
 * receive callbacks that point back to the same activity.
 */
package com.selvalor.online.ui.home.child.chart

import android.view.View
import com.selvalor.online.bean.SubscribeDetailItemBean
import com.selvalor.online.bean.request.SubscribeAddRequestBean
import com.selvalor.online.bean.request.SubscribeConfigRequestBean
import com.selvalor.online.widget.popup.BottomFrequencyListPopup
import com.selvalor.online.widget.popup.BottomSubscribeListPopup
import com.lxj.xpopup.core.BasePopupView
import kotlin.reflect.jvm.internal.PopupUtils
import popup.PopupConfig

/**
 * 行情订阅页按 kind 分派的点击与选择回调
 */
class MarketSubscribeClickHandler(
    val activityRef: MarketSubscribeActivity,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> p1.let {
            // If symbolBean is null, the request carries a null symbol name.
            activityRef.mPresenter?.loadSubscribeDetail(SubscribeConfigRequestBean(activityRef.symbolBean?.symbolName))
            Unit
        }
        1 -> p1.let {
            // The popup config is built from the clicked view, so p1 must be a View here.
            val config = PopupUtils.newPopupConfig(it as View, "it")
            config.dismissOnBackPressed = true
            config.dismissOnTouchOutside = true
            config.autoDismiss = true
            config.atView = null
            config.watchView = null
            config.autoOpenSoftInput = false
            config.moveUpToKeyboard = true
            config.popupPosition = null
            config.animationDuration = Int.MIN_VALUE
            config.centerHorizontal = false
            config.destroyOnDismiss = true
            config.lightStatusBar = false
            config.lightNavigationBar = false
            config.clickThrough = false
            // The list comes from the current detailBean, so it is null when no detail has been
            // bound.
            val popupView: BasePopupView = BottomSubscribeListPopup(activityRef, activityRef.detailBean?.getVolatilityList(), SubscribeListCallBack(activityRef))
            popupView.popupInfo = config
            popupView.show()
            Unit
        }
        2 -> p1.let {
            // Without a frequency list the click does nothing. The popup gets a mutable copy, not
            // the activity's list.
            if (activityRef.frequencyList != null) {
                val config = PopupConfig()
                config.dismissOnBackPressed = true
                config.dismissOnTouchOutside = true
                config.autoDismiss = true
                config.atView = null
                config.watchView = null
                config.autoOpenSoftInput = false
                config.moveUpToKeyboard = true
                config.popupPosition = null
                config.animationDuration = Int.MIN_VALUE
                config.centerHorizontal = false
                config.destroyOnDismiss = true
                config.lightStatusBar = false
                config.lightNavigationBar = false
                config.clickThrough = false
                val popupView: BasePopupView = BottomFrequencyListPopup(activityRef, activityRef.frequencyList?.toMutableList(), FrequencyListCallBack(activityRef))
                popupView.popupInfo = config
                popupView.show()
            }
            Unit
        }
        3 -> p1.let {
            // The request is built from the activity's current fields, with inputValue converted
            // by toString.
            activityRef.mPresenter?.addSubscribe(SubscribeAddRequestBean(activityRef.frequency, activityRef.symbolBean?.symbolName, activityRef.subscribeType, activityRef.inputValue.toString()))
            Unit
        }
        4 -> p1.let {
            activityRef.exitChart()
            Unit
        }
        else -> (p1 as SubscribeDetailItemBean?).let {
            // A null item or null type always rebinds. Otherwise the item is applied only when its
            // type differs from the current subscribeType: with subscribeType 1, an item of type 1
            // is ignored and an item of type 2 is bound.
            if (it?.type == null || activityRef.subscribeType != it.type) {
                activityRef.detailBean = it
                // The amount field is cleared before binding so an old amount does not carry over
                // to the new item. The safe call skips this if the view is not found.
                activityRef.findViewById<android.widget.EditText>(com.selvalor.online.R.id.etMoney)?.setText("")
                activityRef.bindDetail(it)
            }
            Unit
        }
    }
}
