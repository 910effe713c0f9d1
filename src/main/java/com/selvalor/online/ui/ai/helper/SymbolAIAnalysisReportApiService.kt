/*
 * Retrofit endpoint: getSymbolsAIActive POSTs with no body to /symbols-ai-active and parses a list
 * of strings.
 */
package com.selvalor.online.ui.ai.helper

import com.selvalor.online.base.bean.BaseResponseBean
import retrofit2.Call
import retrofit2.http.POST

interface SymbolAIAnalysisReportApiService {
    /** 有 AI 分析报告的交易品种 */
    @POST("/symbols-ai-active")
    fun getSymbolsAIActive(): Call<BaseResponseBean<List<String>>>
}
