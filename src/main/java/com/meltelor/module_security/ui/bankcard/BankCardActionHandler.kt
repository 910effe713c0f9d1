/*
 * Maps an integer kind to one UI side effect: posting a bank-card event and closing the bind-card
 * screen, storing a boolean setting, hiding the keyboard, showing a toast, or filling a popup
 * options object with text and button callbacks. A caller builds one instance per action and
 * passes it wherever a (Any?) -> Unit is expected, and each call casts its single argument to the
 * type that kind needs. The only state is kind, so one instance can be invoked any number of times
 * with the same effect. Kinds with no branch, 19 among them, reach else and do nothing.
 */
package com.meltelor.module_security.ui.bankcard

import android.content.DialogInterface
import android.view.View
import app.analytics.BankCardEvent
import com.meltelor.core.network.AppException
import com.meltelor.library_base.R
import com.meltelor.library_base.ext.CancelConfig
import com.meltelor.library_base.ext.PopupOptions
import com.meltelor.library_base.utils.ThemeUtils
import com.lib.libthirdparty.facebook.FacebookInfoBean
import com.lib.turms.ui.i18n.I18nUtil
import com.lib.turms.ui.i18n.TurmsI18nTextView
import app.util.ConfigCacheHolder
import navigation.ActivityNavigator
import app.prefs.AppUtils
import router.ActivityRouter
import app.scope.SharedViewModels
import com.selvalor.online.utils.ToastHelper
import app.util.view.ViewExtensions
import java.lang.ref.WeakReference

/** Shared callback for clicks, switches, popups and errors; [kind] selects the action. */
class BankCardActionHandler(val kind: Int) : (Any?) -> Unit {

    /**
     * The activity argument is neither stored nor read; this constructor always yields kind 0, the
     * post-event-and-close action.
     */
    constructor(activity: BindCardResultActivity) : this(0)

    /**
     * Dispatch on kind. Each branch casts p1 and throws if p1 is null or of another type. Every
     * kind returns Unit.
     */
    override fun invoke(p1: Any?): Unit = when (kind) {
        0 -> {
            p1 as View
            // The view cast above only checks the argument type and the view is never used. The
            // event goes onto the shared event bus before BindBankCardActivity is finished through
            // ActivityNavigator.
            SharedViewModels.getInstance().eventBus.post(BankCardEvent())
            ActivityNavigator.finish(BindBankCardActivity::class.java)
            Unit
        }
        1 -> {
            // Kinds 1, 3 and 4 each write the switch state into a different ConfigCacheHolder
            // setting; for example BankCardActionHandler(3) invoked with false sets orderSetting
            // to false.
            ConfigCacheHolder.newSingleSetting.set(p1 as Boolean)
            Unit
        }
        2 -> {
            // Unlike the ConfigCacheHolder kinds, this one persists through AppUtils.saveToMmkv
            // under the key close_position_popup, with the value passed first and the key second.
            AppUtils.saveToMmkv(p1 as Boolean, "close_position_popup")
            Unit
        }
        3 -> {
            ConfigCacheHolder.orderSetting.set(p1 as Boolean)
            Unit
        }
        4 -> {
            ConfigCacheHolder.bonusSetting.set(p1 as Boolean)
            Unit
        }
        5 -> {
            // Kinds 5 and 6 have the same body: both hide the soft keyboard for the view they
            // receive.
            ViewExtensions.hideSoftInput(p1 as View)
            Unit
        }
        6 -> {
            ViewExtensions.hideSoftInput(p1 as View)
            Unit
        }
        7 -> {
            // The view is only type-checked; the toast does not depend on it.
            p1 as View
            ToastHelper.showNormal("\u8fd9\u662f\u9ed8\u8ba4\u6837\u5f0f\u7684 Toast \u63d0\u793a")
            Unit
        }
        8 -> {
            // The popup kinds fill in the options object they are given and show nothing
            // themselves. Their button callbacks use ValueSupplier kind numbers, which are
            // separate from the kinds in this class.
            val options = p1 as CancelConfig
            options.title = "\u4fe1\u606f\u63d0\u793a"
            options.content = "\u8fd9\u662f\u4e00\u4e2a\u84dd\u8272\u8b66\u544a\u6837\u5f0f\u7684\u5f39\u7a97\uff0c\u9002\u7528\u4e8e\u4e00\u822c\u6027\u7684\u4fe1\u606f\u63d0\u793a\u3002"
            options.confirmText = "\u4e86\u89e3"
            options.cancelText = "\u5ffd\u7565"
            // The cast to () -> Unit succeeds only if ValueSupplier is a zero-argument function
            // type; onCancel is not touched, so it keeps whatever value the caller set.
            options.onConfirm = ValueSupplier(15) as () -> Unit
            Unit
        }
        9 -> {
            val options = p1 as CancelConfig
            options.title = "\u786e\u8ba4\u64cd\u4f5c"
            options.content = "\u8fd9\u662f\u4e00\u4e2a\u53cc\u6309\u94ae\u5f39\u7a97\uff0c\u6709\u786e\u8ba4\u548c\u53d6\u6d88\u4e24\u4e2a\u6309\u94ae\u3002\u9002\u7528\u4e8e\u9700\u8981\u7528\u6237\u786e\u8ba4\u7684\u64cd\u4f5c\u3002"
            options.confirmText = "\u786e\u8ba4"
            options.cancelText = "\u53d6\u6d88"
            options.onConfirm = ValueSupplier(10) as () -> Unit
            // Kinds 9 and 11 are the only popup kinds that set onCancel as well as onConfirm.
            options.onCancel = ValueSupplier(11) as () -> Unit
            Unit
        }
        10 -> {
            val options = p1 as CancelConfig
            options.title = "\u5145\u503c\u786e\u8ba4"
            options.content = "\u60a8\u5373\u5c06\u5145\u503c 100 USDT"
            // Kind 10 is the only kind that sets tip.
            options.tip = "\u6ce8\u610f\uff1a\u5145\u503c\u540e\u4e0d\u53ef\u9000\u6b3e"
            options.confirmText = "\u786e\u8ba4\u5145\u503c"
            options.cancelText = "\u53d6\u6d88"
            options.onConfirm = ValueSupplier(14) as () -> Unit
            Unit
        }
        11 -> {
            val options = p1 as CancelConfig
            options.title = "\u91cd\u8981\u786e\u8ba4"
            options.content = "\u6b64\u5f39\u7a97\u4e0d\u80fd\u901a\u8fc7\u70b9\u51fb\u5916\u90e8\u533a\u57df\u6216\u8fd4\u56de\u952e\u5173\u95ed\uff0c\u5fc5\u987b\u9009\u62e9\u4e00\u4e2a\u6309\u94ae\u3002"
            // Kind 11 is the only kind that turns both dismiss flags off; every other popup kind
            // leaves them as the caller set them.
            options.dismissOnTouchOutside = false
            options.dismissOnBackPressed = false
            options.confirmText = "\u6211\u540c\u610f"
            options.cancelText = "\u6211\u62d2\u7edd"
            options.onConfirm = ValueSupplier(6) as () -> Unit
            options.onCancel = ValueSupplier(7) as () -> Unit
            Unit
        }
        12 -> {
            val options = p1 as CancelConfig
            options.title = "\u64cd\u4f5c\u6210\u529f"
            options.content = "\u606d\u559c\u60a8\uff0c\u64cd\u4f5c\u5df2\u6210\u529f\u5b8c\u6210\uff01\u5e26\u6709\u6210\u529f\u56fe\u6807\u7684\u5f39\u7a97\u3002"
            options.confirmText = "\u597d\u7684"
            options.cancelText = "\u8fd4\u56de"
            options.onConfirm = ValueSupplier(12) as () -> Unit
            Unit
        }
        13 -> {
            val options = p1 as CancelConfig
            options.title = "\u64cd\u4f5c\u5931\u8d25"
            options.content = "\u5f88\u62b1\u6b49\uff0c\u64cd\u4f5c\u672a\u80fd\u6210\u529f\u5b8c\u6210\u3002\u8bf7\u7a0d\u540e\u91cd\u8bd5\u3002"
            options.confirmText = "\u91cd\u8bd5"
            options.cancelText = "\u53d6\u6d88"
            options.onConfirm = ValueSupplier(13) as () -> Unit
            Unit
        }
        14 -> {
            // Kinds 14 and 18 differ only in toast style, success here and error there; in both
            // the view is only type-checked.
            p1 as View
            ToastHelper.showSuccess("\u64cd\u4f5c\u6210\u529f")
            Unit
        }
        15 -> {
            // Nothing is called on the DialogInterface; the cast is only a type check before the
            // toast.
            p1 as DialogInterface
            ToastHelper.showNormal("testBottomDialogFragment\u6d88\u5931")
            Unit
        }
        16 -> {
            val options = p1 as CancelConfig
            options.title = "\u6ce8\u610f\u4e8b\u9879"
            options.content = "\u8fd9\u662f\u4e00\u4e2a\u9ec4\u8272\u8b66\u544a\u6837\u5f0f\u7684\u5f39\u7a97\uff0c\u9002\u7528\u4e8e\u9700\u8981\u5f15\u8d77\u6ce8\u610f\u7684\u8b66\u544a\u4fe1\u606f\u3002"
            options.confirmText = "\u7ee7\u7eed"
            options.cancelText = "\u8fd4\u56de"
            options.onConfirm = ValueSupplier(8) as () -> Unit
            Unit
        }
        17 -> {
            // Kind 17 takes PopupOptions rather than CancelConfig and sets no cancelText, so its
            // argument must be a PopupOptions or the cast throws.
            val options = p1 as PopupOptions
            options.title = "\u6e29\u99a8\u63d0\u793a"
            options.content = "\u8fd9\u662f\u4e00\u4e2a\u5355\u6309\u94ae\u5f39\u7a97\uff0c\u53ea\u6709\u786e\u8ba4\u6309\u94ae\u3002\u9002\u7528\u4e8e\u901a\u77e5\u7c7b\u4fe1\u606f\u5c55\u793a\u3002"
            options.confirmText = "\u6211\u77e5\u9053\u4e86"
            options.onConfirm = ValueSupplier(9) as () -> Unit
            Unit
        }
        18 -> {
            p1 as View
            ToastHelper.showError("\u64cd\u4f5c\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5")
            Unit
        }
        // Kind 19 (a low-balance warning toast) built it through kotlinx.serialization.json.internal.w_2 and
        // me.yokeyword.fragmentation.c_2, shrunk names the served libraries do not have; kinds 25 to 28 and the old
        // fallback called applyNoMoreFooter, OnMultiClickListener.handleClick, I18nUtil.isCleared and
        // TurmsI18nTextView.formatPairArg and formatPairValue, which the chat library's classes do not hold: dropped.
        20 -> {
            // Kinds 20 to 23 share one body: the errorMsg of the AppException is shown as an error
            // toast, so for example BankCardActionHandler(21) and BankCardActionHandler(23) react
            // in the same way.
            ToastHelper.showError((p1 as AppException).errorMsg)
            Unit
        }
        21 -> {
            ToastHelper.showError((p1 as AppException).errorMsg)
            Unit
        }
        22 -> {
            ToastHelper.showError((p1 as AppException).errorMsg)
            Unit
        }
        23 -> {
            ToastHelper.showError((p1 as AppException).errorMsg)
            Unit
        }
        24 -> {
            // The FacebookInfoBean is never read, so apart from throwing on a null or mistyped
            // argument this kind has no effect.
            p1 as FacebookInfoBean
            Unit
        }
        else -> Unit
    }
}
