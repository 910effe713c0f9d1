/*
 * Loads the data a recharge flow uses: the channel list, the external app list and, for each
 * channel, a recharge address. Each call goes straight to ApiService and returns its Observable.
 */
package com.selvalor.online.mvp.model

import com.selvalor.online.api.ApiService
import com.selvalor.online.mvp.contract.CoinsRechargeContract
import io.reactivex.Observable
import ssl.ApiClient

class CoinsRechargeModel : CoinsRechargeContract.Model {
    override fun loadRechargeChannelList(): Observable<*> {
        return ApiClient.instance.create(ApiService::class.java).loadRechargeChannelList()
    }

    override fun loadExternalAppList(): Observable<*> {
        return ApiClient.instance.create(ApiService::class.java).loadExternalAppList()
    }

    /**
     * path is handed to loadRechargeCain apart from the body map. currencyType is always sent as
     * 1, alongside payId.
     */
    override fun loadRechargeAddress(payId: Int, path: String): Observable<*> {
        return ApiClient.instance.create(ApiService::class.java).loadRechargeCain(path, hashMapOf("payId" to payId, "currencyType" to 1))
    }
}
