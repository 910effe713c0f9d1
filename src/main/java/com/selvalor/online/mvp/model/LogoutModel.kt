/*
 * Backs the account-deletion flow. Three parameterless reads supply the deletion reasons, the
 * binding record and whether deletion is enabled. Two writes build ordered maps: one checks a
 * verification code and one submits the application.
 */
package com.selvalor.online.mvp.model

import com.selvalor.online.api.ApiService
import com.selvalor.online.mvp.contract.LogoutContract
import io.reactivex.Observable
import ssl.ApiClient

class LogoutModel:LogoutContract.Model {

    override fun getDelAccountReason(): Observable<*> {
        return ApiClient.getDefault(ApiService::class.java).getDelAccountReason()
    }

    override fun getBindingRecord(): Observable<*> {
        return ApiClient.getDefault(ApiService::class.java).getBindingRecord()
    }

    override fun getDelAccountEnabled(): Observable<*> {
        return ApiClient.getDefault(ApiService::class.java).getDelAccountEnabled()
    }

    override fun sendLogoutCode(type: Int?,code:String?): Observable<*> {
        // LinkedHashMap keeps the insertion order, so the body's keys come out as type, then code.
        // Null arguments are kept as null values, not removed.
        val map = LinkedHashMap<String, Any?>()
        map["type"] = type
        map["code"] = code
        return ApiClient.getDefault(ApiService::class.java).getDelAccountValid(map)
    }

    override fun submitLogout(remark: String?, contact: String?,category: Int?): Observable<*> {
        // Same ordered-map pattern with the keys remark, contact and category; any of them may be
        // null and is still sent as a key.
        val map = LinkedHashMap<String, Any?>()
        map["remark"] = remark
        map["contact"] = contact
        map["category"] = category
        return ApiClient.getDefault(ApiService::class.java).getDelAccountApply(map)
    }
}
