/*
 * Declares the Retrofit endpoints for third-party login: checking an identity against the phone's
 * bound account, binding, pre-validation, account uniqueness, login validation, and reading or
 * creating binding records. Each method returns an unexecuted Call, so the caller chooses between
 * execute and enqueue, and every body is wrapped in BaseResponseBean. All paths start with a
 * slash, so Retrofit resolves them from the base URL's host root and drops any path in the base
 * URL.
 */
package com.selvalor.online.ui.login.api

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.BindingRecordBean
import com.selvalor.online.bean.OpenIDCheckBean
import com.selvalor.online.bean.UniqueCheckBeanResp
import com.selvalor.online.bean.ValidationBeanResp
import com.selvalor.online.bean.request.LoginTripartiteRequestBean
import com.selvalor.online.bean.request.PreValidationRequestBean
import com.selvalor.online.bean.request.ReqAuthLoginBean
import com.selvalor.online.bean.request.UniqueCheckBean
import com.meltelor.library_base.bean.UserParentBean
import com.meltelor.library_base.network.response.ErrorBean
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ThirdApiService {

    /**
     * 检测当前三方登陆信息与登陆当前手机号所绑定的三方登陆是否匹配
     */
    @POST("/openID-check")
    fun getOpenIDCheck(
            @Body bean: LoginTripartiteRequestBean?
    ): Call<BaseResponseBean<OpenIDCheckBean>>


    /**
     * 将三方登陆的账户与当前手机号进行绑定
     */
    @POST("/binding-account")
    fun getBindingAccount(
            @Body bean: LoginTripartiteRequestBean?
    ): Call<BaseResponseBean<ErrorBean>>


    /**
     * 三方登陆预验证检测
     */
    @POST("/pre/validation")
    fun preValidationCheck(
            @Body bean: PreValidationRequestBean?
    ): Call<BaseResponseBean<ValidationBeanResp>>


    /**
     * 账户唯一性检测
     */
    @POST("/msa/traded-api-user/aco/member-unique/newUniqueCheck")
    fun getUniqueCheck(
            @Body bean: UniqueCheckBean?
    ): Call<BaseResponseBean<UniqueCheckBeanResp>>

    /**
     * 第三方登陆信息验证
     */
    @POST("/validate/tripartite-login")
    fun getTripartiteLoginToMt5(
        @Body bean: ReqAuthLoginBean?
    ): Call<BaseResponseBean<UserParentBean>>

    /**
     * 获取绑定记录
     */
    @POST("/new-binding-record")
    fun getBindingRecord(): Call<BaseResponseBean<BindingRecordBean>>

    /**
     * 绑定第三方
     */
    @POST("/binding-tripartite")
    fun getBindingTripartite(): Call<BaseResponseBean<BindingRecordBean>>
}
