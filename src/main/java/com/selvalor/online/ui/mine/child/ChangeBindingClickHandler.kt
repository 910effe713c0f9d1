/*
 * Routes every click on the change-binding verification screen through one callable object, with
 * the constructor type choosing the action. The actions are opening chat, sending an email or
 * phone code, submitting the entered code or password, toggling password visibility, showing the
 * binding-records popup, or switching the verify type. It keeps no state of its own: it reads and
 * writes fields on ChangeBindingVerifyActivity such as verifyType, registerType, areaCode, mobile,
 * isVerified and bindingRecords. Handlers chain into each other. Type 2 attaches a type 5 handler
 * to a view, and type 5 passes a type 6 handler to the popup, which lands in the fallback branch.
 */
package com.selvalor.online.ui.mine.child

import android.view.View
import com.selvalor.online.R
import com.selvalor.online.utils.helper.ChatHelper
import com.selvalor.online.utils.helper.GetCodeHelper
import com.selvalor.online.widget.popup.ChangeBindingVerifyPopup
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.utils.CommonUtils
import com.lxj.xpopup.core.BasePopupView
import com.selvalor.online.utils.ResourceUtils
import popup.PopupConfig
import app.data.filter.StringUtils
import app.util.view.ViewExtensions
import app.util.view.WidgetExtensions

/**
 * The type is fixed at construction. Only type 2, which needs a View, and the fallback branch,
 * which needs an Int, read arg; every other type ignores it.
 */
class ChangeBindingClickHandler(private val activity: ChangeBindingVerifyActivity, private val type: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (type) {
            0 -> {
                ChatHelper.launchChat(
                    activity,
                    "change_binding_verify",
                    "",
                )
            }

            1 -> {
                // The value is null when the field has no text, and each branch below handles that
                // case in its own way.
                val inputText = activity.binding.nameText.text?.toString()?.trim()
                when (activity.verifyType) {
                    0 -> { // 　邮箱验证发送验证码
                        // Nothing is sent unless the input matches the email pattern; a mismatch
                        // only shows a toast.
                        if (!StringUtils.matches(inputText, "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*")) {
                            CommonUtils.showToast(ResourceUtils.getString(R.string.please_email))
                        } else {
                            // A registerType of 4 selects code type 6, and any other value, null
                            // included, selects 4; the phone branch uses the same rule.
                            val type = if (activity.registerType == 4) 6 else 4
                            val e = GetCodeHelper(activity, type)
                            e.sendEmailCode(inputText)
                            e.codeListener = ChangeBindingVerifyListener(activity, 0)
                        }
                    }

                    1 -> { // 手机验证发送验证码
                        val firstNum = inputText?.take(1)
                        // A leading zero is rejected. The zero is stripped from the field, e.g.
                        // "0812" becomes "812", a toast is shown and no code is sent, so the user
                        // must tap again.
                        if (firstNum == "0") {
                            activity.binding.nameText.text = inputText!!.substring(1)
                            CommonUtils.showToast(ResourceUtils.getString(R.string.phone_error))
                        } else {
                            // The area code falls back to the stored user value only when the
                            // activity has none yet.
                            if (activity.areaCode.isNullOrEmpty()) {
                                activity.areaCode = UserHelper.getAreaCode()
                            }
                            // mobile is derived only once. The area code is removed only as a
                            // leading prefix, e.g. areaCode "62", input "62812" gives "812".
                            if (activity.mobile.isNullOrEmpty()) {
                                // If areaCode is still null at this point, mobile stays null.
                                activity.mobile = activity.areaCode?.let { areaCode ->
                                    inputText?.removePrefix(areaCode)
                                }
                            }
                            val type = if (activity.registerType == 4) 6 else 4
                            val e = GetCodeHelper(activity, type)
                            // Both values are read from the activity, so a mobile derived on an
                            // earlier tap is reused even if the field has changed since then.
                            e.checkWhatsAppAndSend(activity.areaCode, activity.mobile)
                            e.codeListener = ChangeBindingVerifyListener(activity, 1)
                        }
                    }
                }
            }

            2 -> {
                // arg must be a View, or the cast throws. The popup itself appears only when that
                // view is clicked, through the type 5 handler.
                val vw = arg as View
                ViewExtensions.click(vw, ChangeBindingClickHandler(activity, 5))
            }

            3 -> {
                // verifyType 3 reads the password field and any other value reads the code field.
                // The return inside apply leaves invoke entirely, so an empty value only shows a
                // toast and submits nothing.
                val content = if (activity.verifyType == 3) {
                    activity.binding.passwordInput.text?.toString()?.trim().apply {
                        if (this.isNullOrEmpty()) {
                            CommonUtils.showToast(ResourceUtils.getString(R.string.psd_not_empty))
                            return
                        }
                    }
                } else {
                    activity.binding.editInput.text?.toString()?.trim().apply {
                        if (this.isNullOrEmpty()) {
                            CommonUtils.showToast(ResourceUtils.getString(R.string.code_not_empty))
                            return
                        }
                    }
                }
                // 判断验证类型
                if (activity.registerType != null && activity.registerType == 4) {
                    activity.mPresenter?.submitBindingCode(
                        when (activity.verifyType) {
                            0 -> 1
                            1 -> 2
                            3 -> 3
                            else -> return
                        }, content!!
                    )
                } else {
                    // Other register types send verifyType shifted up by one, e.g. 0 is sent as 1.
                    activity.mPresenter?.submitBindingVerify(activity.verifyType + 1, content)
                }
            }

            4 -> {
                // The icon is chosen from the state before the toggle. With isVerified false it
                // shows ic_visible, then the flag becomes true and the password field is made
                // visible.
                activity.binding.eyeIcon.setImageDrawable(activity.resources.getDrawable(if (activity.isVerified) R.drawable.ic_invisible else R.drawable.ic_visible))
                activity.isVerified = !activity.isVerified
                WidgetExtensions.setPasswordVisible(activity.binding.passwordInput, activity.isVerified, null)
            }

            5 -> {
                // Nothing is shown while bindingRecords is null.
                activity.bindingRecords?.let { bindingRecords ->
                    val popupConfig = PopupConfig()
                    popupConfig.isDismissOnBackPressed = true
                    popupConfig.isDismissOnTouchOutside = true
                    popupConfig.autoDismiss = true
                    popupConfig.atView = null
                    popupConfig.popupAnimation = null
                    popupConfig.hasBlurBg = false
                    popupConfig.hasShadowBg = true
                    popupConfig.customAnimator = null
                    popupConfig.animationDuration = Int.MIN_VALUE
                    popupConfig.isCenterHorizontal = false
                    popupConfig.isRequestFocus = true
                    popupConfig.isClickThrough = false
                    popupConfig.isDarkTheme = false
                    popupConfig.enableShowWhenAppBackground = false
                    // The popup receives a type 6 handler, so its callback reaches the fallback
                    // branch below and must pass an Int.
                    val popupView: BasePopupView = ChangeBindingVerifyPopup(
                        activity,
                        activity.verifyType,
                        activity.registerType == 4,
                        bindingRecords,
                        ChangeBindingClickHandler(activity, 6),
                    )
                    popupView.popupInfo = popupConfig
                    popupView.show()
                }
            }

            else -> {
                // This branch is reached for type 6 and any type above 5; arg must be an Int or
                // the cast throws.
                val verifyType = arg as Int
                activity.showVerifyType(verifyType)
            }
        }
    }
}
