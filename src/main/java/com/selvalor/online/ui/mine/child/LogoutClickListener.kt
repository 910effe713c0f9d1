/*
 * Handles the account-deletion screen in three steps chosen by caseIndex. Case 0 shows the reason
 * drop-down, and case 1 checks the form and opens a verification popup. The popup's result comes
 * back through a new listener with case 2, which passes type and code to the presenter. The
 * activity holds the shared state: reasons, count, selectedId, bindingRecords and the open
 * verification popup.
 */
package com.selvalor.online.ui.mine.child

import com.selvalor.online.R
import com.selvalor.online.widget.popup.LogoutTypePopup
import com.selvalor.online.widget.popup.VerificationPopup
import com.selvalor.online.utils.ToastUtils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import popup.PopupConfig
import com.selvalor.online.utils.ResourceUtils
class LogoutClickListener(
    val activity: LogoutActivity,
    val caseIndex: Int
) : Function1<Any?, Any?> {

    override fun invoke(param: Any?): Any? {
        when (caseIndex) {
            0 -> {
                activity.reasons?.let { list ->
                    val config = PopupConfig()
                    config.dismissOnBackPressed = true
                    config.dismissOnTouchOutside = true
                    config.hasShadowBg = true
                    config.atView = null
                    config.popupAnimation = null
                    config.destroyOnDismiss = false
                    config.autoFocusEditText = true
                    config.popupPosition = null
                    config.maxWidth = Int.MIN_VALUE
                    config.hasStatusBarShadow = false
                    config.isMoveUpToKeyboard = true
                    config.isDarkTheme = false
                    config.isClickThrough = false
                    config.isCenterHorizontal = false
                    // Drop-down anchored below the reason field
                    config.atView = activity.binding.questionLayout
                    config.destroyOnDismiss = true
                    config.popupPosition = PopupPosition.Bottom
                    config.isCenterHorizontal = true
                    config.popupAnimation = PopupAnimation.NoAnimation
                    config.hasShadowBg = false
                    val popupView: BasePopupView = LogoutTypePopup(
                        activity,
                        list,
                        activity.count,
                        LogoutTypeSelectListener(activity, list)
                    )
                    popupView.popupInfo = config
                    popupView.show()
                }
            }

            1 -> {
                val arg0: String? = activity.binding.reasonInput.text?.toString()?.trim()
                // The reason text is trimmed first, so input of only spaces counts as empty, and a
                // missing selected reason type gives the same toast.
                if (activity.selectedId == null || arg0 == null || arg0.isEmpty()) {
                    ToastUtils.showShortToast(ResourceUtils.getString(R.string.please_complete_information))
                } else {
                    // With no binding records, nothing opens and no toast is shown.
                    activity.bindingRecords?.let {
                        VerificationPopup(it) { map ->
                            LogoutClickListener(activity, 2).invoke(map)
                        }.apply {
                            this@LogoutClickListener.activity.verificationPopup = this
                            show(activity.supportFragmentManager, "BusinessPopup")
                        }
                    }
                }
            }

            else -> {
                // A missing map or key gives a null type or code to submitDelAccount, and a value
                // of another type fails the cast.
                val map = param as HashMap<*, *>?
                activity.mPresenter?.submitDelAccount(
                    map?.get("type") as Int?,
                    map?.get("code") as String?
                )
            }
        }
        return Unit
    }

}
