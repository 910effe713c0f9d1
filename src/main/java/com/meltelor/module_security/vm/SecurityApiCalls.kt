package com.meltelor.module_security.vm

import com.meltelor.library_base.network.response.ApiResponse
import com.meltelor.module_security.api.SecurityApiService
import com.meltelor.module_security.bean.KycL3StepStatusBean
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/** The KYC L3 step status of the signed-in user: the endpoint takes an empty JSON body (the token names the user). */
suspend fun SecurityApiService.requestKycL3StepStatus(): ApiResponse<KycL3StepStatusBean>? =
    getKycL3StepStatus("{}".toRequestBody("application/json".toMediaType()))
