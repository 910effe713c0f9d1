/*
 * Handles the update-certification screen's callbacks; the integer action fixed at construction
 * picks the branch for the untyped parameter. Actions 0 and 1 fill the success image and two
 * masked-text views, and action 2 opens a bank picker over the activity's bankCard list. Any other
 * action validates the form, and submission is gated twice: first by the field checks here, then
 * by the VerificationHelper popup, whose callback invokes UpdateCertificationSubmitFunction.
 */
package com.selvalor.online.ui.mine.child

import android.view.View
import com.selvalor.online.R
import com.selvalor.online.bean.ConfigBean
import com.selvalor.online.ui.home.child.chart.ChartActionDispatcher
import com.selvalor.online.utils.helper.VerificationHelper
import com.selvalor.online.widget.popup.BankListPopup
import com.lxj.xpopup.core.BasePopupView
import common.CommonUtils
import popup.PopupConfig
import app.data.filter.RegexUtils
import com.selvalor.online.utils.ResourceUtils
class UpdateCertificationHandler(
    private val activity: UpdateCertificationActivity,
    private val action: Int
) : (Any?) -> Any {

    override fun invoke(param: Any?): Any {
        when (action) {
            0 -> {
                val avatar = param as String
                CommonUtils.loadImage(activity.binding.bankcardSuccessImage, avatar)
            }
            1 -> {
                val userName = param as String
                activity.binding.bankcardNumSuccess.text =
                    io.reactivex.internal.observers.ValueFormatUtils.maskText(userName, ChartActionDispatcher(25))
                activity.binding.bankcardNumSuccessOther.text =
                    io.reactivex.internal.observers.ValueFormatUtils.maskText(userName, ChartActionDispatcher(26))
            }
            2 -> {
                val v = param as View
                val bankCardBeans = activity.bankCard
                // Without a loaded bankCard list the click does nothing; the same list goes to
                // both the popup and its callback adapter.
                if (bankCardBeans != null) {
                    val popupConfig = PopupConfig()
                    popupConfig.dismissOnBackPressed = true
                    popupConfig.dismissOnTouchOutside = true
                    popupConfig.autoDismiss = true
                    popupConfig.atView = null
                    popupConfig.watchView = null
                    popupConfig.autoOpenSoftInput = false
                    popupConfig.moveUpToKeyboard = true
                    popupConfig.popupPosition = null
                    popupConfig.offset = Int.MIN_VALUE
                    popupConfig.requestFocus = false
                    popupConfig.enableDrag = true
                    popupConfig.centerHorizontal = false
                    popupConfig.darkTheme = false
                    popupConfig.keepScreenOn = false
                    val popupView: BasePopupView = BankListPopup(
                        activity,
                        androidx.camera.camera2.interop.PopupCallbackAdapter(26, bankCardBeans, activity),
                        bankCardBeans
                    )
                    popupView.popupInfo = popupConfig
                    popupView.show()
                }
            }
            else -> {
                // Besides a nonzero type and an area code, the check below requires a chosen group
                // whenever bankIdConfig is present, and a groupId of 0 counts as not chosen.
                val v = param as View
                // 验证所有必填字段
                if (activity.certificateType == null || activity.certificateType == 0 || activity.areaCode.isNullOrEmpty() || (activity.bankIdConfig != null && activity.groupId == 0)) {
                    // The +91 area code gets a dedicated message, and every other code gets the
                    // generic one.
                    val errorMsg = if (activity.areaCode == "+91") {
                        ResourceUtils.getString(R.string.please_complete_information_91)
                    } else {
                        ResourceUtils.getString(R.string.please_complete_information)
                    }
                    activity.showDialog(errorMsg, false)
                    return Unit
                }
                // 验证动态字段
                activity.submitTemp.clear()
                // submitTemp has just been cleared, so each press rebuilds it from scratch and
                // entries from an earlier failed attempt do not remain.
                val configList: MutableList<ConfigBean> = activity.configAdapter?.data ?: mutableListOf()
                // Unlike CertificationHandler, no key is skipped here, and a null key or value is
                // stored as an empty string.
                for (config in configList) {
                    activity.submitTemp[config.key.orEmpty()] = config.value.orEmpty()
                    val value = config.value
                    // The first empty or regexp-failing field shows its message and aborts, which
                    // leaves submitTemp filled only up to that field.
                    if (value.isNullOrEmpty()) {
                        val errorMsg = "${config.keyLanguage} ${ResourceUtils.getString(R.string.not_empty)}"
                        activity.showDialog(errorMsg, false)
                        return Unit
                    }
                    val regexp = config.regexp
                    if (!regexp.isNullOrEmpty() && !RegexUtils.matches(value, regexp)) {
                        activity.showDialog(config.inputBottomLanguage, false)
                        return Unit
                    }
                }
                // 通过验证
                VerificationHelper(activity)
                    .showVerificationPopup { UpdateCertificationSubmitFunction(activity, 0).invoke() }
            }
        }
        return Unit
    }
}
