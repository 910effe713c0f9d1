package com.selvalor.online.utils.helper

import com.meltelor.library_base.network.response.ErrorBean
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.CodeChannelBean
import com.selvalor.online.bean.RecaptchaBean
import com.selvalor.online.bean.request.PreValidationRequestBean
import com.selvalor.online.bean.request.ReqVerifyCodeBean
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 验证码: code channels by area, mail / SMS / WhatsApp codes, the captcha config and the
 * pre-validation of a code.
 */
interface GetCodeApiService {

    /** 支持 WhatsApp 验证码的国家/地区 */
    @POST("/whatsapp-areas")
    fun whatsappAreas(): Call<BaseResponseBean<CodeChannelBean>>

    /** 邮箱验证码 */
    @POST("/mail-code")
    fun getMailCode(@Body bean: ReqVerifyCodeBean): Call<BaseResponseBean<ErrorBean>>

    /** 短信验证码 */
    @POST("/phone-code")
    fun getPhoneCode(@Body bean: ReqVerifyCodeBean): Call<BaseResponseBean<ErrorBean>>

    /** WhatsApp 验证码 */
    @POST("/whatsapp-code")
    fun getWhatsAppCode(@Body bean: ReqVerifyCodeBean): Call<BaseResponseBean<ErrorBean>>

    /** 验证码预校验 */
    @POST("/pre/validation")
    suspend fun preValidationRequest(@Body bean: PreValidationRequestBean): BaseResponseBean<ErrorBean>?

    /** 人机验证配置 */
    @POST("/recaptcha-info")
    fun getRecaptchaInfo(): Call<BaseResponseBean<RecaptchaBean>>
}
