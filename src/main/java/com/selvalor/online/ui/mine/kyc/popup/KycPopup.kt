/*
 * Shows a bottom popup with the user's KYC progress in three sections: questionnaire, real-name
 * certification and address. onCreate fills the fixed texts, then starts a main-thread coroutine
 * that fetches the enhanced KYC status and passes the result to the three setters. Each setter
 * maps a status of -1, 0, 1 or 2 to either an action button or a status icon with a coloured
 * label. The certification and address submit buttons only appear once the earlier steps are no
 * longer -1. The shared job is replaced in onCreate and cancelled in onDismiss.
 */
package com.selvalor.online.ui.mine.kyc.popup

import app.ui.actions.ActionHandler
import app.analytics.NamedValue
import com.selvalor.online.R
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.BeanHelper
import com.selvalor.online.bean.EnhancedKycStatusBean
import com.selvalor.online.databinding.PopupKycBinding
import com.meltelor.library_base.network.response.ErrorBean
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.BottomPopupView
import app.events.EventBus
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.await
import retrofit2.http.POST
import ssl.ApiClient
import common.CommonUtils as AppUtils
import app.util.view.isTrue
import app.util.view.setClick
import app.util.view.showView
/** KYC弹窗 */
class KycPopup(var mContext: Context) : BottomPopupView(mContext) {

    /**
     * Lazy, so the bind happens on first access in onCreate, after the layout returned by
     * getImplLayoutId is in popupImplView.
     */
    private val binding by lazy {
        PopupKycBinding.bind(popupImplView)
    }

    /**
     * Holds the status-loading coroutine so that a repeat onCreate can cancel the old one and
     * onDismiss can stop it.
     */
    var job: Job? = null

    companion object {
        @JvmField
        val TYPE_NONE = 0
    }

    // KYC状态 API 服务
    interface EnhancedKycStatusApiService {
        /**
         * This is a POST with no body; both the Call and its body are nullable, so callers must
         * handle null before and after awaiting.
         */
        @POST("/msa/traded-api-user/enhancedKyc/acr/status")
        fun getEnhancedKycStatus(): Call<BaseResponseBean<EnhancedKycStatusBean>?>?
    }

    override fun getImplLayoutId(): Int {
        // BottomPopupView inflates this layout as the popup body that binding binds to.
        return R.layout.popup_kyc
    }

    override fun onCreate() {
        //文本设置
        binding.E.text =AppRes.getStringById(R.string.kyc_title)
        binding.z.text =AppRes.getStringById(R.string.kyc_warning)
        binding.D.text =AppRes.getStringById(R.string.kyc_questionnaire_title)
        binding.C.text =AppRes.getStringById(R.string.kyc_questionnaire_content)
        binding.y.text =AppRes.getStringById(R.string.kyc_certification_title)
        binding.p.text =AppRes.getStringById(R.string.kyc_strengthen)
        binding.x.text =AppRes.getStringById(R.string.kyc_certification_content)
        binding.v.text =AppRes.getStringById(R.string.kyc_address_title)
        binding.t.text =AppRes.getStringById(R.string.kyc_address_content_first)
        binding.u.text =AppRes.getStringById(R.string.kyc_address_content_second)

        // GlobalScope is not tied to the popup's lifecycle, so any earlier job is cancelled here
        // and the current one is cancelled in onDismiss.
        job?.cancel()
        // Dispatchers.Main is needed because loadEnhancedKycStatus writes to the views directly
        // after the await returns.
        job = GlobalScope.launch(context = Dispatchers.Main, block = {
            // 获取 KYC 状态
            loadEnhancedKycStatus()
        })
    }

    /**
     * 加载KYC状态
     */
    private suspend fun loadEnhancedKycStatus() {
        // If resolveInstance or getEnhancedKycStatus yields a null call, call?.await() gives null
        // and the error branch below runs.
        val call = BeanHelper.resolveInstance(ApiClient.instance, EnhancedKycStatusApiService::class.java, "clazz", EnhancedKycStatusApiService::class.java)
            .getEnhancedKycStatus()
        // Any exception from await is turned into a toast of its message (skipped if the message
        // is null) and a null response. The else branch then shows the error toast as well.
        val response = try {
            call?.await()
        } catch (e: Exception) {
            com.meltelor.library_base.utils.CommonUtils.showToastIfNotNull(e.message)
            null
        }

        // A null response makes isOk null, which isTrue decides. An ok response with null data
        // renders nothing and shows no toast.
        if ((response?.isOk).isTrue()) {
            response?.data?.let { bean ->
                setQuestionnaireData(bean)
                setCertificationData(bean)
                setAddressData(bean)
                // 发送KYC数据事件
                EventBus.post(NamedValue("event_kyc_data", bean))
            }
        } else {
            val error: ErrorBean? = response?.data
            // The server's errors text is preferred; if it is null, the generic network_failed
            // string is shown.
            com.meltelor.library_base.utils.CommonUtils.showToastIfNotNull(error?.errors ?: AppRes.getStringById(R.string.network_failed))
        }
    }
    /**
     * 地址状态设置
     * status: -1:未提交 0:审核中 1:已通过 2:已拒绝
     */
    private fun setAddressData(bean: EnhancedKycStatusBean) {
        // Without address data, the address views keep their layout defaults.
        val addressKyc = bean.addressKyc ?: return
        // Statuses other than -1, 0, 1 and 2 match no branch and leave the views unchanged.
        when (addressKyc.status) {
            -1 -> {
                // 如果问卷或实名未提交，不显示地址卡
                if (bean.questionnaireKyc?.status == -1 || bean.certificationKyc?.status == -1) {
                    // Example: questionnaire -1, certification 1, address -1 returns here, so no
                    // address submit button is shown until the questionnaire is submitted.
                    return
                }
                // 未提交 - 显示提交按钮
                binding.f.showView()
                // type 1 sends the click to the address URLs; showInfo false picks the submission
                // page rather than the info page.
                binding.b.setClick(KycPopupAction(false, this@KycPopup, 1))
            }
            0 -> {
                // 审核中
                binding.e.showView()
                binding.e.setImageDrawable(AppUtils.getDrawable4(R.drawable.ic_kyc_verifying, mContext))
                binding.r.showView()
                binding.r.setTextColor(AppUtils.getColor4(mContext, R.color.colorAttentionOval))
                binding.r.text = AppRes.getStringById(R.string.verifying)
            }
            1 -> {
                // 已通过
                binding.e.showView()
                binding.e.setImageDrawable(AppUtils.getDrawable4(R.drawable.ic_kyc_success, mContext))
                binding.r.showView()
                binding.r.setTextColor(AppUtils.getColor4(mContext, R.color.colorWhatsAppGreen))
                binding.r.text = AppRes.getStringById(R.string.authenticated)
            }
            2 -> {
                // 已拒绝
                binding.f.showView()
                // Rejected entries get both the button and the red turn_down label; showInfo true
                // opens the address info page.
                binding.b.setClick(KycPopupAction(true, this@KycPopup, 1))
                binding.e.showView()
                binding.e.setImageDrawable(AppUtils.getDrawable4(R.drawable.ic_kyc_turn_down, mContext))
                binding.r.showView()
                binding.r.setTextColor(AppUtils.getColor4(mContext, R.color.colorRed))
                binding.r.text = AppRes.getStringById(R.string.turn_down)
            }
        }
    }

    /**
     * 实名状态设置
     * status: -1:未提交 0:审核中 1:已通过 2:已拒绝
     */
    private fun setCertificationData(bean: EnhancedKycStatusBean) {
        // Without certification data, its views keep their layout defaults.
        val certificationKyc = bean.certificationKyc ?: return
        when (certificationKyc.status) {
            -1 -> {
                // 如果问卷未提交，不显示实名卡
                if (bean.questionnaireKyc?.status == -1) {
                    // Only the questionnaire gates this step; the address status is not checked
                    // here.
                    return
                }
                // 未提交 - 显示提交按钮
                binding.h.showView()
                // type 0 sends the click to the real-name URLs, here the submission page.
                binding.c.setClick(KycPopupAction(false, this@KycPopup, 0))
            }
            0 -> {
                // 审核中
                binding.g.showView()
                binding.g.setImageDrawable(AppUtils.getDrawable4(R.drawable.ic_kyc_verifying, mContext))
                binding.w.showView()
                binding.w.setTextColor(AppUtils.getColor4(mContext, R.color.colorAttentionOval))
                binding.w.text = AppRes.getStringById(R.string.verifying)
            }
            1 -> {
                // 已通过
                binding.g.showView()
                binding.g.setImageDrawable(AppUtils.getDrawable4(R.drawable.ic_kyc_success, mContext))
                binding.w.showView()
                binding.w.setTextColor(AppUtils.getColor4(mContext, R.color.colorWhatsAppGreen))
                binding.w.text = AppRes.getStringById(R.string.authenticated)
            }
            2 -> {
                // 已拒绝
                binding.h.showView()
                // Rejected certification opens the real-name info page (showInfo true).
                binding.c.setClick(KycPopupAction(true, this@KycPopup, 0))
                binding.g.showView()
                binding.g.setImageDrawable(AppUtils.getDrawable4(R.drawable.ic_kyc_turn_down, mContext))
                binding.w.showView()
                binding.w.setTextColor(AppUtils.getColor4(mContext, R.color.colorRed))
                binding.w.text = AppRes.getStringById(R.string.turn_down)
            }
        }
    }

    /**
     * 问卷状态设置
     * status: -1:未提交 0:审核中 1:已通过 2:已拒绝
     */
    private fun setQuestionnaireData(bean: EnhancedKycStatusBean) {
        // Without questionnaire data, its views keep their layout defaults. The other two setters
        // still treat the questionnaire as not -1 here.
        val questionnaireKyc = bean.questionnaireKyc ?: return
        when (questionnaireKyc.status) {
            -1 -> {
                // 未提交 - 显示提交按钮
                binding.j.showView()
                // The questionnaire uses ActionHandler with 22 for both -1 and 2, unlike the other
                // sections, which use KycPopupAction.
                binding.d.setClick(ActionHandler(this@KycPopup, 22))
            }
            0 -> {
                // 审核中
                binding.i.showView()
                binding.i.setImageDrawable(AppUtils.getDrawable4(R.drawable.ic_kyc_verifying, mContext))
                binding.A.showView()
                binding.A.setTextColor(AppUtils.getColor4(mContext, R.color.colorAttentionOval))
                binding.A.text = AppRes.getStringById(R.string.verifying)
            }
            1 -> {
                // 已通过
                binding.i.showView()
                binding.i.setImageDrawable(AppUtils.getDrawable4(R.drawable.ic_kyc_success, mContext))
                binding.A.showView()
                binding.A.setTextColor(AppUtils.getColor4(mContext, R.color.colorWhatsAppGreen))
                binding.A.text = AppRes.getStringById(R.string.authenticated)
            }
            2 -> {
                // 已拒绝
                binding.j.showView()
                // This is the same handler as for status -1, so a rejected questionnaire opens the
                // same target as an unsubmitted one.
                binding.d.setClick(ActionHandler(this@KycPopup, 22))
                binding.i.showView()
                binding.i.setImageDrawable(AppUtils.getDrawable4(R.drawable.ic_kyc_turn_down, mContext))
                binding.A.showView()
                binding.A.setTextColor(AppUtils.getColor4(mContext, R.color.colorRed))
                binding.A.text = AppRes.getStringById(R.string.turn_down)
            }
        }
    }

    override fun onDismiss() {
        // Cancelling here stops a pending fetch, so views are not updated after the popup is
        // dismissed.
        job?.cancel()
    }
}
