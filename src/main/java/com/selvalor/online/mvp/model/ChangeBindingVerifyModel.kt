/*
 * Wraps three ApiService calls used while changing a binding: a code check, a validity check and a
 * record fetch. Each returns the service's Observable as is, and the class keeps no state between
 * calls.
 */
package com.selvalor.online.mvp.model

import com.selvalor.online.api.ApiService
import com.selvalor.online.mvp.contract.ChangeBindingVerifyContract
import io.reactivex.Observable
import ssl.ApiClient

class ChangeBindingVerifyModel : ChangeBindingVerifyContract.Model {
    /**
     * A null code goes out as an empty string, so the map sent to checkSecurityPasswordEmailCode
     * never holds null.
     */
    override fun sendBindingCode(type: Int, code: String?): Observable<*> {
        return ApiClient.instance.create(ApiService::class.java)
            .checkSecurityPasswordEmailCode(mapOf("code" to (code ?: ""), "type" to type))
    }

    /**
     * Unlike sendBindingCode, type and code pass through as given, so either may reach
     * getDelAccountValid as null.
     */
    override fun verifyBindingCode(type: Int?, code: String?): Observable<*> {
        return ApiClient.instance.create(ApiService::class.java)
            .getDelAccountValid(mapOf("type" to type, "code" to code))
    }

    override fun getBindingRecord(): Observable<*> {
        return ApiClient.instance.create(ApiService::class.java)
            .getBindingRecord()
    }
}
