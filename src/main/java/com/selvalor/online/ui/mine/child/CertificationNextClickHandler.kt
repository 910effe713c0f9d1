/*
 * Handles clicks on the certification page in one of two modes chosen by the constructor's type.
 * Mode 0 opens a bank list popup and writes the picked bank's name and id into the activity's
 * submitName and selectedGroupId. Any other mode checks the form, refills the activity's
 * formParams map, stores a CertificationRequestBean on the activity and asks the presenter for the
 * ID card background image. The bank picked in mode 0 matters in the other mode: when bankIdConfig
 * is set, a selectedGroupId of 0 blocks submission.
 */
package com.selvalor.online.ui.mine.child

import android.view.View
import com.selvalor.online.R
import com.selvalor.online.bean.BankCardBean
import com.selvalor.online.bean.request.CertificationRequestBean
import com.selvalor.online.bean.request.IdCardBgImgRequestBean
import com.selvalor.online.widget.popup.BankListPopup
import com.lxj.xpopup.core.BasePopupView
import app.data.filter.StringUtils
import io.reactivex.internal.observers.ValueFormatUtils
import com.selvalor.online.utils.ResourceUtils
import com.lxj.xpopup.core.PopupInfo

/**
 * 认证下一步点击事件处理器
 * 处理认证页面的两种不同点击事件：
 * 0: 银行名称选择点击事件
 * 其他: 下一步提交表单点击事件
 */
class CertificationNextClickHandler(private val activity: CertificationNextActivity, private val type: Int) : (View) -> Unit {

    override fun invoke(v: View) {
        when (type) {
            // The popup is never opened while the activity has no bankCard.
            0 -> {
                // 银行名称点击事件
                val bankCard = activity.bankCard ?: return

                // The popup can be closed with the back key or a touch outside, shows a shadowed
                // background without blur, and is not destroyed on dismiss.
                val config = PopupInfo().apply {
                    isDismissOnBackPressed = true
                    isDismissOnTouchOutside = true
                    autoDismiss = true
                    atView = null
                    popupAnimation = null
                    hasBlurBg = false
                    hasShadowBg = true
                    popupPosition = null
                    navigationBarColor = Int.MIN_VALUE
                    isCenterHorizontal = false
                    isRequestFocus = true
                    isDestroyOnDismiss = false
                    isDarkTheme = false
                    isViewMode = false
                }

                // 弹出银行列表
                val func: (String, Int) -> Unit = { bankName, groupId ->
                    activity.submitName = bankName
                    activity.selectedGroupId = groupId
                }
                // A clicked position is looked up in bankCard.bankList with getOrNull, so a null
                // list or an out-of-range position writes nothing back to the activity.
                val popupView: BasePopupView = BankListPopup(
                    activity, { position -> bankCard.bankList?.getOrNull(position)?.let { func(it.name, it.id) } },
                    bankCard as BankCardBean?
                )
                popupView.popupInfo = config
                popupView.show()
            }
            else -> {
                // 下一步提交表单点击事件
                val type = activity.certificateType
                val map = activity.formParams
                // Submission stops with a "please complete" dialog when certificateType is null or
                // 0, areaCode is null or empty, or a bank config exists but no bank was picked
                // (selectedGroupId still 0). Area code "+91" selects a different message string.
                if (type == null || type == 0 || activity.areaCode.isNullOrEmpty() || 
                    (activity.bankIdConfig != null && activity.selectedGroupId == 0)) {
                    activity.showDialog(
                        if (activity.areaCode == "+91")
                            ResourceUtils.getString(R.string.please_complete_information_91)
                        else
                            ResourceUtils.getString(R.string.please_complete_information),
                        false
                    )
                    return
                }

                // Clearing first keeps values from an earlier attempt out of this submission.
                map.clear()
                // Each form item is put into the map before it is checked, so a failing item
                // leaves the map partly filled. The first empty value or regex mismatch shows its
                // dialog and returns from invoke, skipping every later step. A null key is stored
                // as "".
                activity.configAdapter?.data?.forEach { config ->
                    map[config.key ?: ""] = config.value ?: ""
                    if (config.value.isNullOrEmpty()) {
                        activity.showDialog(config.keyLanguage+ " " + ResourceUtils.getString(R.string.not_empty), false)
                        return
                    }
                    val regexp = config.regexp
                    if (!regexp.isNullOrEmpty()) {
                        val value = config.value
                        // The pattern check runs only for items with a non-empty regexp, and its
                        // failure message is the item's inputBottomLanguage.
                        if (value != null && !StringUtils.matchesRegex(value, regexp)) {
                            activity.showDialog(config.inputBottomLanguage, false)
                            return
                        }
                    }
                }
                
                // 根据银行配置添加相应的参数
                if (activity.bankIdConfig != null) {
                    // 有银行配置：添加 bankId 参数
                    map["bankId"] = activity.selectedGroupId.toString()
                } else {
                    // 无银行配置：读取表单中的 bankName
                    activity.submitName = map["bankName"] as String?
                }

                // The request bean is only stored on the activity here. The image request below
                // reads the ID card number from certificateDynamic under "idCard", not from
                // formParams.
                val certificationRequestBean = CertificationRequestBean().apply {
                    this.areaCode = activity.areaCode
                    this.picId = activity.passportPicId
                    this.type = ValueFormatUtils.toInt(activity.certificateType)
                }
                activity.certificationRequest = certificationRequestBean


                val cardBgImgRequestBean = IdCardBgImgRequestBean()
                cardBgImgRequestBean.areaCode = activity.areaCode
                cardBgImgRequestBean.idCard = activity.certificateDynamic?.get("idCard") as String?
                activity.mPresenter?.loadIdCardBgImg(cardBgImgRequestBean)
            }
        }
    }
}
