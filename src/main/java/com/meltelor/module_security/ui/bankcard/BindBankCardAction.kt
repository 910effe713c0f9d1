/*
 * Runs one action of the bank card binding screen, chosen by the action id fixed when the object
 * is built. The argument is a clicked view, a boolean or any value. Id 0 opens a bank list popup,
 * but only when the view model holds banks. Id 1 validates the selected bank and the dynamic
 * fields, then submits them. Id 2 dims the submit button. Every other id opens the result screen.
 * All state is read from the activity's view binding, view model and bankItem.
 */
package com.meltelor.module_security.ui.bankcard

import android.content.Intent
import android.view.View
import com.selvalor.online.utils.helper.PopupActionListener
import com.meltelor.libres.R
import com.meltelor.module_security.popup.BankListPopup
import com.meltelor.module_security.vm.BankCardViewModel
import account.listeners.MultiCallback
import com.lxj.xpopup.core.PopupInfo
import com.selvalor.online.utils.ToastHelper
/**
 * Click and observer actions of [BindBankCardActivity]; [actionId] selects which one runs.
 */
class BindBankCardAction(val activity: BindBankCardActivity, val actionId: Int) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        // Each instance runs one branch for its whole life; ids other than 0, 1 and 2 all reach
        // the else branch.
        when (actionId) {
            0 -> {
                val view = p1 as View
                val viewModel = activity.viewModel as BankCardViewModel
                val banks = viewModel.banksLiveData.value?.bankList
                // A null or empty bank list does nothing, and the arrow icon is left unchanged.
                if (!banks.isNullOrEmpty()) {
                    // The arrow flips up before the popup shows.
                    activity.mViewBind.downArrow.setBackgroundResource(R.drawable.ic_direction_up)
                    val popupConfig = PopupInfo().apply {
                        this.isDismissOnBackPressed = true
                        this.isDismissOnTouchOutside = true
                        this.autoDismiss = true
                        this.atView = null
                        this.popupAnimation = null
                        this.hasBlurBg = false
                        this.hasShadowBg = true
                        this.popupPosition = null
                        this.navigationBarColor = Int.MIN_VALUE
                        this.isCenterHorizontal = false
                        this.isRequestFocus = true
                        this.isDarkTheme = false
                        this.isViewMode = false
                        // Popup lifecycle events go to PopupActionListener with id 4.
                        this.xPopupCallback = PopupActionListener(activity, 4)
                        this.isDestroyOnDismiss = true
                    }
                    val popup = BankListPopup(activity, banks)
                    popup.popupInfo = popupConfig
                    // Bank item clicks go to MultiCallback with id 5.
                    popup.setItemClickAction(MultiCallback(activity, 5))
                    popup.show()
                }
            }
            1 -> {
                val view = p1 as View
                // A bank is required only while the bank row is visible, and the bank name field's
                // hint is reused as the toast text.
                if (activity.mViewBind.llBank.visibility == View.VISIBLE && activity.bankItem == null) {
                    ToastHelper.showHint(activity.mViewBind.tvBankName.hint.toString())
                    return
                }
                // This check runs only after the bank check passes, so at most one problem is
                // reported per click.
                val message = activity.mViewBind.viewBankFields.getFirstErrorMessage()
                if (message != null) {
                    ToastHelper.showMessage(message)
                    return
                }
                val params = activity.mViewBind.viewBankFields.getApiDynamicFieldMap()
                // The bankId key is added only when a bank was picked; for example, id 12 is sent
                // as "12".
                activity.bankItem?.let { params.put("bankId", it.id.toString()) }
                (activity.viewModel as BankCardViewModel).submitBankCard(params)
            }
            2 -> {
                val enable = p1 as Boolean
                // Only the alpha changes, to full or 40 percent; the button's enabled state is not
                // touched here.
                activity.mViewBind.tvSubmit.alpha = if (enable) 1f else 0.4f
            }
            else -> {
                // This runs without inspecting the argument.
                activity.startActivity(Intent(activity, BindCardResultActivity::class.java))
            }
        }
    }
}
