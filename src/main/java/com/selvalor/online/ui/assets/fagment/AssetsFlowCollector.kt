/*
 * Sends each value emitted by a flow to one screen, picked by the `kind` fixed at construction,
 * and casts both `owner` and the value to the types that branch expects. A mismatched pair throws
 * ClassCastException inside `emit`. Some branches react to KYC or bank card events by asking the
 * owner's presenter or view model to reload. Others drive a 60-second resend-code countdown, fill
 * the bank field views from a `BankFieldConfigBean`, prefill KYC personal info with OCR results,
 * or hand a language list to an adapter.
 */
package com.selvalor.online.ui.assets.fagment

import androidx.lifecycle.LifecycleOwner
import app.analytics.BankCardEvent
import app.analytics.KycEvent
import app.callbacks.SortComparator
import app.util.view.ViewExtensions
import app.util3.CommonUtils
import com.selvalor.online.R
import com.selvalor.online.ui.login.dialog.SendCodeBottomPopup
import com.selvalor.online.ui.login.dialog.sendCodeText
import com.selvalor.online.ui.mine.child.AccountSettingActivity
import com.selvalor.online.ui.mine.wallet.activity.Mt5WalletActivity
import com.meltelor.library_base.bean.LanguageSelectBean
import com.meltelor.module_security.bean.BankFieldConfigBean
import com.meltelor.module_security.ui.bankcard.BindBankCardAction
import com.meltelor.module_security.ui.bankcard.BindBankCardActivity
import com.meltelor.module_security.ui.bankcard.EditBankCardActivity
import com.meltelor.module_security.ui.bankcard.EditBankCardClickHandler
import com.meltelor.module_security.ui.bankcard.MyBankCardsActivity
import com.meltelor.module_security.ui.kyc.KcyAuthCenterActivity
import com.meltelor.module_security.ui.kyc.level1.KycPersonalInfoActivity
import com.meltelor.module_security.ui.kyc.level3.KycAuthLevel3Activity
import com.meltelor.module_security.vm.BankCardViewModel
import com.meltelor.module_security.vm.KcyViewModel
import com.meltelor.module_security.vm.KcyViewModel.Companion.refreshStepStatus
import com.meltelor.module_settings.adapter.LanguageSettingRvAdapter
import com.meltelor.module_settings.ui.LanguageSettingActivity
import com.fasterxml.jackson.annotation.AppRes
import io.reactivex.internal.observers.ValueFormatUtils
import kotlinx.coroutines.flow.FlowCollector

class AssetsFlowCollector(val owner: LifecycleOwner, val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // The cast requires a KycEvent even though its contents are not read, and the
                // owner must be an AssetsOverviewFragment before the status reload runs.
                val bean = value as KycEvent
                val activity = owner as AssetsOverviewFragment
                activity.mPresenter?.loadEnhancedKycStatus()
            }
            1 -> {
                // `elapsed` is a count that goes up, and the label shows 60 minus it. For example,
                // 45 shows "15s". On every tick the button is disabled and tinted
                // colorPrimaryBlueNot.
                val elapsed = (value as Number).toInt()
                val activity = owner as SendCodeBottomPopup
                val bind = SendCodeBottomPopup.bindingOf(activity)
                bind.sendCodeText.text = AppRes.getFormattedString(R.string.string_email_code_sent, (60 - elapsed).toString() + "s")
                bind.sendCodeText.setSolid(CommonUtils.getColor3(bind.sendCodeText, R.color.colorPrimaryBlueNot))
                bind.sendCodeText.isEnabled = false
                // At 60 or more, the countdown text set just above is replaced in the same call
                // with the resend text, and the button is enabled and tinted colorPrimaryBlue
                // again. Without this, values past 60 would show negative seconds and stay
                // disabled.
                if (elapsed >= 60) {
                    bind.sendCodeText.text = AppRes.getStringById(R.string.resend_code)
                    bind.sendCodeText.isEnabled = true
                    bind.sendCodeText.setSolid(CommonUtils.getColor3(bind.sendCodeText, R.color.colorPrimaryBlue))
                }
            }
            2 -> {
                val bean = value as KycEvent
                val activity = owner as AccountSettingActivity
                activity.mPresenter?.loadKycAuthInfo()
            }
            3 -> {
                val bean = value as KycEvent
                val activity = owner as Mt5WalletActivity
                activity.mPresenter?.loadEnhancedKycStatus()
            }
            4 -> {
                val bean = value as BankFieldConfigBean
                val activity = owner as BindBankCardActivity
                // 初始化 Bank 字段逻辑
                val bankField = bean.config?.find { it.key?.contains("bankId") == true }
                if (bankField != null) {
                    ViewExtensions.show(activity.mViewBind.tvOption1Title)
                    ViewExtensions.show(activity.mViewBind.llBank)

                    // Null language texts leave the existing title and hint in place.
                    bankField.keyLanguage?.let {
                        activity.mViewBind.tvOption1Title.text = it
                    }
                    bankField.inputLanguage?.let {
                        activity.mViewBind.tvBankName.hint = it
                    }
                    ViewExtensions.setClick(activity.mViewBind.llBank, BindBankCardAction(activity, 0))
                }
                // 更新字段
                activity.mViewBind.viewBankFields.setFieldItemsByGroup(0, bean.config)
            }
            5 -> {
                val bean = value as BankFieldConfigBean
                val activity = owner as EditBankCardActivity
                // 初始化 Bank 字段逻辑
                val bankField = bean.config?.find { it.key?.contains("bankId") == true }
                if (bankField != null) {
                    ViewExtensions.show(activity.mViewBind.tvOption1Title)
                    ViewExtensions.show(activity.mViewBind.llBank)

                    bankField.keyLanguage?.let {
                        activity.mViewBind.tvOption1Title.text = it
                    }
                    bankField.inputLanguage?.let {
                        activity.mViewBind.tvBankName.hint = it
                    }
                    ViewExtensions.setClick(activity.mViewBind.llBank, EditBankCardClickHandler(activity, 0))
                }
                // 更新字段
                activity.mViewBind.viewBankFields.setFieldItemsByGroup(20, bean.config)
            }
            6 -> {
                val bean = value as BankCardEvent
                val activity = owner as MyBankCardsActivity
                (activity.viewModel as BankCardViewModel).loadMyBankCardInfo(false)
            }
            7 -> {
                val bean = value as KycEvent
                val activity = owner as KcyAuthCenterActivity
                (activity.viewModel as KcyViewModel).getKycAuthInfo(false)
                (activity.viewModel as KcyViewModel).refreshStepStatus()
            }
            8 -> {
                // KYC 个人信息 Bank 字段数据更新
                val bean = value as BankFieldConfigBean
                val activity = owner as KycPersonalInfoActivity
                val bankFieldsView = activity.mViewBind.viewBankFields

                val groupItem = activity.idTypeItem
                // The selected ID type item's `type` becomes the group id. With no item selected,
                // `groupItem?.type` is null before conversion.
                val idTypeValue = ValueFormatUtils.toInt(groupItem?.type)


                // 预填 OCR 数据
                val ocrName = activity.uploadResult?.ocr?.name
                val ocrIdCard = activity.uploadResult?.ocr?.number

                // Keeps fields with type 0 whose groupId matches the ID type, drops the "type"
                // key, and orders the rest with SortComparator(16). A null config makes
                // `bankFields` null, so the let block is skipped and the view is not updated.
                val bankFields = bean.config?.filter {
                    it.type == 0 &&
                            it.groupId == idTypeValue &&
                            it.key != "type"
                }?.sortedWith(SortComparator(16))

                bankFields?.let {
                    // 预填 Name
                    it.find { field -> field.key == "name" }?.value = ocrName ?: ""
                    // 预填 ID Number
                    it.find { field -> field.key == "idCard" }?.value = ocrIdCard ?: ""
                    // 更新字段到UI
                    bankFieldsView.setFieldItems(it)
                }
            }
            9 -> {
                val bean = value as KycEvent
                val activity = owner as KycAuthLevel3Activity
                // A screen that is already finishing gets no reload request.
                if (!activity.isFinishing) {
                    (activity.viewModel as KcyViewModel).getKycL3StepStatusNotCheck(false)
                }
            }
            else -> {
                // Every kind outside 0 to 9 ends up here, so the value must be a
                // LanguageSelectBean and the owner a LanguageSettingActivity. `submitList` swaps
                // the adapter's list for `bean.language`.
                val bean = value as LanguageSelectBean
                val activity = owner as LanguageSettingActivity
                val rvAdapter = activity.adapter as LanguageSettingRvAdapter
                rvAdapter.submitList(bean.language)
            }
        }
    }
}
