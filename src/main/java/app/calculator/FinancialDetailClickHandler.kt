/*
 * Handles clicks on the financial calculator: type 0 finishes the activity, and any other type
 * shows a FinanceDetailsPopup. That popup uses a PopupConfig created for the clicked view, with
 * every listed option overwritten before show().
 */
package app.calculator

import android.view.View
import com.selvalor.online.ui.find.child.calculator.CalculatorFinancialActivity
import com.selvalor.online.widget.popup.FinanceDetailsPopup
import com.lxj.xpopup.core.BasePopupView
import kotlin.reflect.jvm.internal.PopupUtils
import popup.PopupConfig

class FinancialDetailClickHandler(
    private val activity: CalculatorFinancialActivity,
    private val type: Int,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // 0：关闭页面；其他：弹出理财详情弹窗
        when (type) {
            0 -> activity.finish()

            else -> {
                // The config closes on back press or outside touch and has no anchor view,
                // animation or position. It does not open the soft keyboard, but the popup moves
                // up when the keyboard is shown.
                val config: PopupConfig = PopupUtils.newPopupConfig(view, "it")
                config.isDismissOnBackPressed = true
                config.isDismissOnTouchOutside = true
                config.autoDismiss = true
                config.atView = null
                config.popupAnimation = null
                config.autoOpenSoftInput = false
                config.isMoveUpToKeyboard = true
                config.popupPosition = null
                config.animationDuration = Int.MIN_VALUE
                config.isDarkTheme = false
                config.isRequestFocus = true
                config.enableShowWhenAppBackground = false
                config.isThreeDrag = false
                config.isDestroyOnDismiss = false

                val financePopup: BasePopupView = FinanceDetailsPopup(activity)
                // popupInfo must be assigned before show() so the popup is displayed with these
                // settings.
                financePopup.popupInfo = config
                financePopup.show()
            }
        }
    }
}
