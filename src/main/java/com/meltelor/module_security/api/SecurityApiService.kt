/*
 * Declares the security module's Retrofit HTTP endpoints for bank card binding and the three KYC
 * levels. The bank endpoints load a bank list, load the input fields for an area code and submit a
 * card. The KYC endpoints load the accepted ID types, load example documents, read the level 3
 * step status, check an uploaded level 2 photo by OCR and submit each level. Every method is a
 * suspend POST. Its body object is serialized by Retrofit's converter, and its reply comes wrapped
 * in ApiResponse with a typed payload.
 */
package com.meltelor.module_security.api

import com.meltelor.library_base.network.response.ApiResponse
import com.meltelor.library_base.network.response.BaseBean
import com.meltelor.module_security.bean.BankFieldConfigBean
import com.meltelor.module_security.bean.BankFieldsBody
import com.meltelor.module_security.bean.BankListBody
import com.meltelor.module_security.bean.BanksBean
import com.meltelor.module_security.bean.BindBankCardBody
import com.meltelor.module_security.bean.CheckIDPhotoOcrBean
import com.meltelor.module_security.bean.CheckIDPhotoOcrBody
import com.meltelor.module_security.bean.KycIDTypeBean
import com.meltelor.module_security.bean.KycIDTypesBody
import com.meltelor.module_security.bean.KycL1SubmitInfoBody
import com.meltelor.module_security.bean.KycL2ExampleBean
import com.meltelor.module_security.bean.KycL2ExampleBody
import com.meltelor.module_security.bean.KycL2SubmitBody
import com.meltelor.module_security.bean.KycL3ExampleBean
import com.meltelor.module_security.bean.KycL3ExampleBody
import com.meltelor.module_security.bean.KycL3StepStatusBean
import com.meltelor.module_security.bean.KycL3SubmitBody

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit builds the implementation of this interface at runtime, and the interface itself holds
 * no state. Every path starts with a slash, so Retrofit resolves it from the host root of the base
 * URL and drops any path segment in that URL. The three bank methods return a non-null
 * ApiResponse, while every KYC method declares a nullable one, so callers must null-check only the
 * KYC replies. getKycL3StepStatus takes a raw okhttp3 RequestBody, so its caller sets the content
 * and media type itself.
 */
interface SecurityApiService {

    /**
     * 获取银行列表
     */
    @POST("/bank-list")
    suspend fun getBankList(@Body requestBody: BankListBody): ApiResponse<BanksBean>

    /**
     * 获取绑定的银行卡字段信息
     */
    @POST("/realNameFieldConfigV2")
    suspend fun getBankFieldsConfig(@Body requestBody: BankFieldsBody): ApiResponse<BankFieldConfigBean>

    /**
     * 绑定银行卡
     */
    @POST("/msa/traded-api-user/bankCard/acr/submit")
    suspend fun submitBankCard(@Body requestBody: BindBankCardBody): ApiResponse<BaseBean>

    /**
     * 获取KYC L1 支持的证件类型
     */
    @POST("/msa/traded-api-config/authConfig/aco/idType")
    suspend fun getKycL1IDTypes(@Body requestBody: KycIDTypesBody): ApiResponse<KycIDTypeBean>?

    /**
     * 提交 KYC L1 信息
     */
    @POST("/msa/traded-api-user/realName/acr/submit")
    suspend fun submitKycL1Info(@Body requestBody: KycL1SubmitInfoBody): ApiResponse<BaseBean>?

    /**
     * 获取KYC L2 支持的证件类型
     */
    @POST("/msa/traded-api-config/authConfig/aco/sumsubDocType")
    suspend fun getKycL2IDTypes(@Body requestBody: KycIDTypesBody): ApiResponse<KycIDTypeBean>?

    /**
     * 获取KYC L2 证件示例
     */
    @POST("/msa/traded-api-user/enhancedKyc/acr/idExample")
    suspend fun getKycL2Examples(@Body requestBody: KycL2ExampleBody): ApiResponse<KycL2ExampleBean>?

    /**
     * 提交 KYC L2 信息
     */
    @POST("/msa/traded-api-user/enhancedKyc/acr/submit")
    suspend fun submitKycL2(@Body requestBody: KycL2SubmitBody): ApiResponse<BaseBean>?

    /**
     * 得到 KYC L3 的状态
     */
    @POST("/msa/traded-api-user/enhancedKyc/acr/status")
    suspend fun getKycL3StepStatus(@Body requestBody: RequestBody): ApiResponse<KycL3StepStatusBean>?

    /**
     * 得到 KYC L3 的证件示例
     */
    @POST("/msa/traded-api-user/enhancedKyc/acr/poaExample")
    suspend fun getKycL3Examples(@Body requestBody: KycL3ExampleBody): ApiResponse<KycL3ExampleBean>?

    /**
     * 提交 KYC L3 信息
     */
    @POST("/msa/traded-api-user/imageAuth/acr/submit")
    suspend fun submitKycL3(@Body requestBody: KycL3SubmitBody): ApiResponse<BaseBean>?

    /**
     * 上传KYC-L2证件图片后的检查
     */
    @POST("/msa/traded-api-user/enhancedKyc/acr/ocrSimilarity")
    suspend fun checkKycL2UploadResult(@Body requestBody: CheckIDPhotoOcrBody): ApiResponse<CheckIDPhotoOcrBean>?
}
