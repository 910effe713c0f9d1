/*
 * Probes reachability by sending requests to full URLs that skip the app's base-URL switching. One
 * request goes to a caller-supplied base URL and one to a fixed public IP-lookup service. Both
 * methods are final, so subclasses of this open class cannot change them.
 */
package com.selvalor.online.mvp.model

import com.selvalor.online.api.ApiService
import com.selvalor.online.mvp.contract.MonitoringContract
import io.reactivex.Observable
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import ssl.ApiClient

open class MonitoringModel : MonitoringContract.Model {

    final override fun getServerResponse(baseUrl: String): Observable<*> {
        // setUrlNotChange marks the URL so that RetrofitUrlManager leaves it as given instead of
        // rewriting it with a global base URL; without the mark, the probe could hit a different
        // host.
        val setUrlNotChange = RetrofitUrlManager.getInstance().setUrlNotChange(baseUrl)
        return ApiClient.getDefault(ApiService::class.java).getServerResponse(setUrlNotChange)
    }

    final override fun checkServerStatus(): Observable<*> {
        // The address is fixed in code, so this check does not depend on the caller's input.
        val setUrlNotChange = RetrofitUrlManager.getInstance().setUrlNotChange("http://ip-api.com/json/")
        return ApiClient.getDefault(ApiService::class.java).getIpStatus(setUrlNotChange)
    }
}
