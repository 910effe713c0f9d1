/*
 * Handles the clicks and callbacks of the bank-card edit screen, with the type fixed at
 * construction choosing the branch. Type 0 opens a bank list popup and stores the picked bank in
 * the activity's bankItem. Type 1 dims or restores the submit button. Type 3 validates the form
 * and opens a confirmation popup whose confirm step goes to EditBankCardAction type 1. Type 2
 * posts an event, shows a toast and finishes the screen, and any other type fills in the current
 * card from a MyBankCardInfo. All branches share state only through the activity's viewModel,
 * mViewBind and bankItem.
 */
package com.meltelor.module_security.ui.bankcard

import android.view.View
import com.selvalor.online.utils.helper.PopupActionListener
import com.meltelor.library_base.bean.MyBankCardInfo
import com.meltelor.library_base.language.LanguageUtils
import com.meltelor.module_security.R
import com.meltelor.module_security.bean.BankItem
import com.meltelor.module_security.popup.BankListPopup
import com.meltelor.module_security.popup.CheckEditBcInfoPopup
import com.meltelor.module_security.vm.BankCardViewModel
import com.lxj.xpopup.core.BasePopupView
import format.maskAllButLastFour
import app.image.loadRounded
import popup.PopupConfig
import app.analytics.BankCardEvent
import app.scope.SharedViewModels
import com.selvalor.online.utils.ToastHelper
import com.meltelor.libres.R as LibresR

/**
 * p1's expected runtime type depends on type: Boolean for 1, MyBankCardInfo for any type above 3,
 * and ignored for 0, 2 and 3. A wrong argument fails its cast with a ClassCastException.
 */
class EditBankCardClickHandler(val activity: EditBankCardActivity, val type: Int) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                activity.run {
                    // This reads the LiveData's current value without observing it, so while the
                    // bank list is null or empty the tap does nothing at all, and the arrow is
                    // left unchanged.
                    val banks = (viewModel as BankCardViewModel).banksLiveData.value?.bankList
                    if (!banks.isNullOrEmpty()) {
                        // The arrow is switched to point up before the popup opens, and this
                        // branch does not switch it back.
                        mViewBind.downArrow.setBackgroundResource(LibresR.drawable.ic_direction_up)
                        val config = PopupConfig()
                        config.isDismissOnBackPressed = true
                        config.isDismissOnTouchOutside = true
                        config.autoDismiss = true
                        config.atView = null
                        config.watchView = null
                        config.autoOpenSoftInput = false
                        config.isMoveUpToKeyboard = true
                        config.popupPosition = null
                        config.shadowBgColor = Int.MIN_VALUE
                        config.isLightStatusBar = false
                        config.hasNavigationBar = true
                        config.isRequestFocus = false
                        config.keepScreenOn = false
                        // Only this popup gets a callback; the confirmation popup's config in type
                        // 3 sets no popupCallback.
                        config.popupCallback = PopupActionListener(activity, 5)
                        // With destroy-on-dismiss set, each tap builds a fresh BankListPopup from
                        // the current bank list rather than reusing the old one.
                        config.isDestroyOnDismiss = true
                        val popup = BankListPopup(activity, banks)
                        popup.popupInfo = config
                        // The picked bank is stored in bankItem, which type 3 checks, and the
                        // dynamic input fields are drawn again.
                        popup.setItemClickAction { _, item ->
                            val bank = item as BankItem
                            mViewBind.tvBankName.text = bank.name
                            bankItem = bank
                            mViewBind.viewBankFields.renderItems()
                        }
                        popup.show()
                    }
                }
            }
            1 -> {
                // The unchecked cast throws when p1 is null or not a Boolean.
                val enabled = p1 as Boolean
                // Only the alpha changes here; whether the button can still be clicked is not
                // touched.
                activity.mViewBind.tvSubmit.alpha = if (enabled) 1.0f else 0.4f
            }
            2 -> {
                // Posted before finish() so that the card list (BankCardEvent) hears about the
                // change.
                SharedViewModels.getEventViewModel().eventBus.post(BankCardEvent())
                ToastHelper.showToast(LanguageUtils.getLocalizedString(R.string.bank_card_submit_success, activity))
                activity.finish()
            }
            3 -> {
                with(activity) {
                    // A bank must be chosen only while llBank is visible, and the field's hint
                    // text doubles as the warning. When llBank is hidden, bankItem may stay null,
                    // so the popup below gets a null logo URL and an empty bank name.
                    if (mViewBind.llBank.visibility == View.VISIBLE && bankItem == null) {
                        ToastHelper.showWarning(mViewBind.tvBankName.hint.toString())
                    } else {
                        // A non-null first error message is shown as an error toast in place of
                        // the confirmation popup.
                        mViewBind.viewBankFields.getFirstErrorMessage()?.let {
                            ToastHelper.showError(it)
                        } ?: run {
                            val apiFieldDataMap = mViewBind.viewBankFields.getApiDynamicFieldMap()
                            val photoUrl = bankItem?.longPic
                            val bankName = bankItem?.name ?: ""
                            // A missing "bankCard" entry gives an empty card number rather than
                            // null.
                            val cardNumber = apiFieldDataMap["bankCard"] ?: ""
                            val config = PopupConfig()
                            config.isDismissOnBackPressed = true
                            config.isDismissOnTouchOutside = true
                            config.autoDismiss = true
                            config.atView = null
                            config.watchView = null
                            config.autoOpenSoftInput = false
                            config.isMoveUpToKeyboard = true
                            config.popupPosition = null
                            config.shadowBgColor = Int.MIN_VALUE
                            config.isLightStatusBar = false
                            config.hasNavigationBar = true
                            config.isRequestFocus = false
                            config.keepScreenOn = false
                            config.isDestroyOnDismiss = true
                            // Confirm is handled by EditBankCardAction type 1; the trailing
                            // lambda does nothing.
                            val popupView: BasePopupView = CheckEditBcInfoPopup(
                                context = activity,
                                bankLogoUrl = photoUrl,
                                bankName = bankName,
                                bankNumber = cardNumber,
                                onConfirmAction = EditBankCardAction(activity, 1) as () -> Unit
                            ) {
                            }
                            popupView.popupInfo = config
                            popupView.show()
                        }
                    }
                }
            }
            else -> {
                // Any type above 3 reaches this branch and needs p1 to be a MyBankCardInfo.
                with(activity) {
                    (p1 as MyBankCardInfo).let {
                        mViewBind.run {
                            ivCurrentBankLogo.loadRounded(it.longPic, 8)
                            tvCurrentCardName.text = it.bankName ?: ""
                            // A null number sets the text to null, so the view shows nothing.
                            tvCurrentCardNumber.text = it.number?.maskAllButLastFour()
                        }
                    }
                }
            }
        }

    }
}
