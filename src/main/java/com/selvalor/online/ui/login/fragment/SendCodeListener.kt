/*
 * Handles a code-send result for one of two fragments, chosen by type. Type 0,
 * LinkEmailThirdFragment, greys out and disables the send button, then restarts the fragment's
 * countdown coroutine on the main dispatcher. Other types, ForgotPsdFragment, build and show a
 * SendCodeBottomPopup when checkedFlag is set, or else toast success. They then start the popup's
 * countdown. Failures are no-ops for both.
 */
package com.selvalor.online.ui.login.fragment

import com.selvalor.online.R
import com.selvalor.online.base.fragment.BaseMvpVBFragment
import com.selvalor.online.databinding.FragmentLinkEmailBinding
import com.selvalor.online.ui.login.dialog.SendCodeBottomPopup
import com.selvalor.online.utils.helper.CodeGetListener
import com.meltelor.library_base.utils.CommonUtils as BaseCommonUtils
import com.fasterxml.jackson.annotation.AppRes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import popup.PopupConfig
import common.CommonUtils
class SendCodeListener(
    private val fragment: BaseMvpVBFragment<*, *, *>,
    private val type: Int,
) : CodeGetListener {

    override fun onSuccess() {
        when (type) {
            0 -> {
                // The cast assumes type 0 is only ever paired with a LinkEmailThirdFragment; any
                // other fragment throws ClassCastException.
                val fragment = this.fragment as LinkEmailThirdFragment
                //倒计时泛灰
                (fragment.mViewBind as FragmentLinkEmailBinding).sendButton.setTextColor(
                    CommonUtils.getColor2(
                        fragment,
                        R.color.colorGray
                    )
                )
                (fragment.mViewBind as FragmentLinkEmailBinding).sendButton.setStrokeColor(
                    CommonUtils.getColor2(
                        fragment,
                        R.color.colorGray
                    )
                )
                (fragment.mViewBind as FragmentLinkEmailBinding).sendButton.isEnabled = false
                // Cancelling the previous job first stops repeated successes from running two
                // countdowns at once.
                fragment.countDownJob?.cancel()
                // A GlobalScope job is not bound to the fragment's lifecycle, so the stored
                // countDownJob is the handle for cancelling it.
                fragment.countDownJob =
                    GlobalScope.launch(Dispatchers.Main) { fragment.startCountDown() }
            }
            else -> {
                val fragment = this.fragment as ForgotPsdFragment
                // checkedFlag gates popup creation. It is cleared below, so later resends only
                // toast and restart the existing popup's countdown.
                if (fragment.checkedFlag) {
                    // typeArg 1 targets the email account; any other value uses the phone.
                    val account = if (fragment.typeArg == 1) fragment.email else fragment.phone
                    // The popup's two callbacks delegate to ForgotPsdFunction with type 5 and to
                    // ForgotPsdCallback with type 0. The latter receives the popup's argument.
                    fragment.sendCodePopup = SendCodeBottomPopup(
                        fragment.act(),
                        account,
                        fragment.typeArg,
                        { ForgotPsdFunction(fragment, 5).invoke() },
                        { ForgotPsdCallback(fragment, 0).invoke(it) }
                    )
                    fragment.context
                    val popupConfig = PopupConfig()
                    popupConfig.dismissOnBackPressed = true
                    popupConfig.dismissOnTouchOutside = true
                    popupConfig.autoDismiss = true
                    popupConfig.atView = null
                    popupConfig.watchView = null
                    popupConfig.autoOpenSoftInput = false
                    popupConfig.popupPosition = null
                    popupConfig.shadowBgColor = Int.MIN_VALUE
                    popupConfig.centerHorizontal = false
                    popupConfig.requestFocus = true
                    popupConfig.clickThrough = false
                    popupConfig.darkTheme = false
                    popupConfig.destroyOnDismiss = false
                    popupConfig.moveUpToKeyboard = true
                    // The config is attached to the popup before show() is called.
                    fragment.sendCodePopup!!.popupInfo = popupConfig
                    fragment.sendCodePopup!!.show()
                    fragment.checkedFlag = false
                } else {
                    BaseCommonUtils.showToastIfNotNull(AppRes.getStringById(R.string.send_code_success))
                }
                // Runs on both paths. The ?. skips it when no popup has been created yet.
                fragment.sendCodePopup?.startCountdown()
            }
        }
    }

    private fun ignoreLinkEmailFailure() {}

    private fun ignoreForgotPsdFailure() {}

    /**
     * Both failure handlers are empty, so a failed send changes no UI state.
     */
    override fun onFailure() {
        when (type) {
            0 -> ignoreLinkEmailFailure()
            else -> ignoreForgotPsdFailure()
        }
    }
}
