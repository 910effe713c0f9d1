/*
 * Runs one deferred step of the simulated trading flow when invoked, chosen by the kind given at
 * construction. SimulateTradingClickAction passes these steps to LoginGate.check. The kind-2
 * tutorial popup chains to a new kind-3 instance, so steps are linked by creating new instances.
 */
package com.selvalor.online.ui.home.child

import com.selvalor.online.bean.enums.TabEnum
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.ChatHelper
import com.selvalor.online.utils.helper.DisposeAction
import com.selvalor.online.utils.helper.NavigationHelper
import com.selvalor.online.widget.popup.NoviceTutorial1Popup
import com.google.common.base.SharedHelpers
import com.lib.socket.base.SocketType
import com.lib.socket.data.SocketData
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import popup.PopupConfig as PopupOptions

/**
 * Deferred actions keyed by kind; kind 0 returns the screen binding and every other branch returns
 * Unit.
 */
class SimulateTradingInvokeAction(private val activity: SimulateTradingActivity, private val kind: Int) :
    Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> activity.binding
            1 -> {
                activity.mPresenter?.createDemo()
                // The refresh is logged right after asking the presenter to create a demo, even
                // when mPresenter is null and nothing was requested.
                AnalyticsEvents.logDemoRefresh()
                Unit
            }

            2 -> {
                // First tutorial step, anchored on the demo list
                val rvDemo = activity.binding.rvDemo
                // The kind-3 follow-up, which selects symbol 1 on the activity, is wrapped in
                // DisposeAction and handed to the popup.
                val next = SimulateTradingInvokeAction(activity, 3)
                val options = PopupOptions()
                options.hasShadowBg = true
                options.anchorView = null
                options.animation = null
                options.autoOpenSoftInput = false
                options.moveUpToKeyboard = true
                options.callback = null
                options.offsetX = Int.MIN_VALUE
                options.destroyOnDismiss = false
                options.enableDrag = true
                options.clickThrough = false
                options.keepScreenOn = false
                options.blurBg = false
                options.dismissOnBackPressed = false
                options.dismissOnTouchOutside = false
                // These two assignments override the earlier animation and hasShadowBg values, so
                // the tutorial appears with no animation and no shadow background.
                options.animation = PopupAnimation.NoAnimation
                options.hasShadowBg = false
                val popup: BasePopupView = NoviceTutorial1Popup(activity, rvDemo, DisposeAction(next, 3))
                popup.popupInfo = options
                popup.show()
                Unit
            }

            3 -> {
                activity.onSymbolSelected(1)
                Unit
            }

            4 -> {
                // The tab switch comes before the loading event and the socket change to DEMO.
                NavigationHelper.switchTab(activity, TabEnum.POSITION)
                SharedHelpers.postEvent("EVENT_CHANGE_TAB_POSITION_LOADING")
                SocketData.switchSocketType(SocketType.DEMO)
                Unit
            }

            5 -> {
                ChatHelper.open(activity, "demo", "")
                Unit
            }

            else -> {
                activity.mPresenter?.loadUserIfLoggedIn()
                Unit
            }
        }
    }
}
