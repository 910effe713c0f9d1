/*
 * Handles one UI event on the simulated trading screen, with the branch set by the kind given at
 * construction. The argument must be a View for kinds 1, 7 and 8 and a String for the fallback
 * branch, and is ignored elsewhere. Some branches act later through other objects: kind 1 wraps a
 * new kind-3 instance for ClickThrottle, and kinds 6 and 10 hand SimulateTradingInvokeAction steps
 * to LoginGate.
 */
package com.selvalor.online.ui.home.child

import android.os.Bundle
import android.view.View
import com.selvalor.online.MainActivity
import com.selvalor.online.R
import com.selvalor.online.bean.enums.TabEnum
import com.selvalor.online.ui.login.activity.LoginHomeActivity
import com.selvalor.online.ui.mine.child.ChangeBindingActivity
import com.selvalor.online.utils.extra.LoginGate
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.utils.helper.NavigationHelper
import app.events.EventBusHelper
import app.analytics.NamedValue
import app.util.view.ViewExtensions as ClickThrottle
import popup.PopupConfig as PopupOptions
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.widget.popup.ChangeDemoMoneyPopup
import com.selvalor.online.widget.popup.DemoUseRulePopup
import com.selvalor.online.widget.popup.MineMsgPopup
import com.lib.socket.base.SocketType
import com.lib.socket.data.SocketData
import com.lxj.xpopup.core.BasePopupView
import kotlin.reflect.jvm.internal.PopupUtils
import com.selvalor.online.utils.ResourceUtils
class SimulateTradingClickAction(private val activity: SimulateTradingActivity, private val kind: Int) :
    Function1<Any, Unit> {
    override fun invoke(value: Any) {
        when (kind) {
            0 -> activity.finish()
            // Casts the argument to View, so a non-View value throws ClassCastException; the
            // wrapped kind-3 action calls createDemo on the presenter.
            1 -> ClickThrottle.runThrottled(value as View, SimulateTradingClickAction(activity, 3))
            2 -> {
                // The socket is switched to DEMO first. A cached proVersion of 0 then opens
                // MainActivity and posts event_more_symbol; any other value switches to the PRICE
                // tab.
                SocketData.switchSocketType(SocketType.DEMO)
                if (AppCacheKeys.proVersion.get() == 0) {
                    activity.startActivity(MainActivity::class.java)
                    EventBusHelper.post(NamedValue("event_more_symbol"))
                } else {
                    NavigationHelper.switchTab(activity, TabEnum.PRICE)
                }
            }

            // Kinds 3 and 4 behave the same, and both do nothing when mPresenter is null.
            3 -> activity.mPresenter?.createDemo()
            4 -> activity.mPresenter?.createDemo()
            5 -> InternalJumpHelper.jump(activity)
            // Passes SimulateTradingInvokeAction kind 5, which opens the chat with the "demo"
            // argument, to LoginGate.check.
            6 -> LoginGate.check(activity, SimulateTradingInvokeAction(activity, 5))
            7 -> {
                // Kinds 7 and 8 build identical options from the clicked view and differ only in
                // the popup shown: the account balance message here, and the demo use rules below.
                val options = PopupUtils.newPopupConfig(value as View, "it")
                options.dismissOnBackPressed = true
                options.dismissOnTouchOutside = true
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
                val popup: BasePopupView = MineMsgPopup(
                    activity,
                    ResourceUtils.getString(R.string.account_balance),
                    ResourceUtils.getString(R.string.account_balance_popup),
                    false
                )
                popup.popupInfo = options
                popup.show()
            }

            8 -> {
                val options = PopupUtils.newPopupConfig(value as View, "it")
                options.dismissOnBackPressed = true
                options.dismissOnTouchOutside = true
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
                val popup: BasePopupView = DemoUseRulePopup(activity)
                popup.popupInfo = options
                popup.show()
            }

            9 -> {
                // Nothing is shown when configBean is null. When only its config is null, the
                // popup receives null for both the minimum and the maximum amount.
                val demoConfig = activity.configBean
                if (demoConfig != null) {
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
                    // Unlike kinds 7 and 8, this popup is not dismissed by the back key or by a
                    // touch outside it.
                    options.dismissOnBackPressed = false
                    options.dismissOnTouchOutside = false
                    val popup: BasePopupView = ChangeDemoMoneyPopup(
                        activity,
                        demoConfig.config?.minAmount,
                        demoConfig.config?.maxAmount,
                        false,
                        ChangeDemoMoneyCallback(activity)
                    )
                    popup.popupInfo = options
                    popup.show()
                }
            }

            // Uses the same gate as kind 6, but the follow-up is kind 4, which moves to the
            // POSITION tab, posts a loading event and switches the socket to DEMO.
            10 -> LoginGate.check(activity, SimulateTradingInvokeAction(activity, 4))
            // Delegates the renewal check to the presenter and is skipped when mPresenter is null.
            11 -> activity.mPresenter?.checkDemoRenewal()
            12 -> activity.startActivity(LoginHomeActivity::class.java)
            else -> {
                // Any kind outside 0 to 12 lands here and expects the argument to be the email
                // String. It opens ChangeBindingActivity with register_type 2 and that email
                // stored under event_binding_email.
                val email = value as String
                val bundle = Bundle()
                bundle.putInt("register_type", 2)
                bundle.putString("event_binding_email", email)
                activity.startActivity(ChangeBindingActivity::class.java, bundle)
            }
        }
    }
}
