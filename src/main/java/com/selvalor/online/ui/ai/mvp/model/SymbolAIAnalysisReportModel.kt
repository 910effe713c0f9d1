/*
 * Builds parameter maps for the AI analysis report endpoints and returns the API observable
 * without subscribing, leaving threading and subscription to the presenter.
 */
package com.selvalor.online.ui.ai.mvp.model

import com.selvalor.online.api.ApiService
import com.selvalor.online.ui.ai.mvp.contract.SymbolAIAnalysisReportContract
import com.meltelor.library_base.utils.DeviceIdUtils

import io.reactivex.Observable

import ssl.ApiClient

class SymbolAIAnalysisReportModel : SymbolAIAnalysisReportContract.Model {
    override fun fetchReport(s: String?): Observable<*>? {
        val map: HashMap<String, Any?> = HashMap<String, Any?>()
        // Both requests carry the device identifier under unique_id alongside their own fields.
        map.put("unique_id", DeviceIdUtils.deviceId2)
        map.put("symbol", s)
        return ApiClient.instance.create(ApiService::class.java).getSymbolAIAnalysisReport(map)
    }

    override fun submitFeedback(integer: Int?, integer1: Int?, s: String?): Observable<*>? {
        val map: HashMap<String, Any?> = HashMap<String, Any?>()
        map.put("unique_id", DeviceIdUtils.deviceId2)
        // Null arguments go into the map as null values; nothing is checked here.
        map.put("report_id", integer)
        map.put("rating", integer1)
        map.put("sid", s)
        return ApiClient.instance.create(ApiService::class.java).sendSymbolAIAnalysisReportFeedback(map)
    }
}
