package api

import com.meltelor.library_base.bean.KycAuthInfoBean
import com.meltelor.library_base.bean.MyBankCardInfo
import com.meltelor.library_base.network.api.BaseApiService
import com.meltelor.library_base.network.response.ApiResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

/**
 * The signed-in user's own KYC and bank card records: both endpoints take an empty JSON body
 * (the token header names the user).
 */
private fun emptyJsonBody(): RequestBody = "{}".toRequestBody("application/json".toMediaType())

/** 获取KYC认证信息 */
suspend fun BaseApiService.mine_kyc_info_app(): ApiResponse<KycAuthInfoBean> =
    getKycAuthInfo(emptyJsonBody()) ?: throw IOException("empty response")

/** 获取银行卡信息 */
suspend fun BaseApiService.mine_bank_get_one(): ApiResponse<MyBankCardInfo> =
    getBankCardInfo(emptyJsonBody()) ?: throw IOException("empty response")
