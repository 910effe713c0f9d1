/*
 * Supplies the withdraw channel list, a chain-address lookup by channel and a chain-address save.
 * Each method builds an ApiService proxy from ApiClient.instance and returns that call's
 * Observable unchanged, so subscribing and result handling stay with the caller.
 */
package com.selvalor.online.mvp.model

import com.selvalor.online.api.ApiService
import com.selvalor.online.mvp.contract.ChainAddressBooksAddContract
import io.reactivex.Observable
import ssl.ApiClient

class ChainAddressBooksAddModel : ChainAddressBooksAddContract.Model {

    override fun loadWithdrawChannelList(): Observable<*> {
        return ApiClient.instance.create(ApiService::class.java).loadWithdrawChannelList()
    }

    override fun loadChainAddress(payId: Int):Observable<*> {
        // payId is the only entry in the request map; CoinsWithdrawModel.loadWithdrawDetail sends
        // the same request to loadWithdrawCain.
        return ApiClient.instance.create(ApiService::class.java).loadWithdrawCain(hashMapOf("payId" to payId))
    }

    override fun saveChainAddress(map: HashMap<String, String>): Observable<*> {
        return ApiClient.instance.create(ApiService::class.java).saveChainAddress(map)
    }

}
