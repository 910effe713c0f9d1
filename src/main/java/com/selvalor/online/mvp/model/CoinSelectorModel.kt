/*
 * Supplies the recharge and withdraw channel lists, each as a no-argument ApiService call whose
 * Observable is returned as is. CoinsRechargeModel and CoinsWithdrawModel make the same two calls.
 */
package com.selvalor.online.mvp.model

import com.selvalor.online.api.ApiService
import com.selvalor.online.mvp.contract.CoinSelectorContract
import io.reactivex.Observable
import ssl.ApiClient

class CoinSelectorModel:CoinSelectorContract.Model{
    override fun loadRechargeChannelList():Observable<*>{
        return ApiClient.instance.create(ApiService::class.java).loadRechargeChannelList()
    }

    override fun loadWithdrawChannelList(): Observable<*> {
        return ApiClient.instance.create(ApiService::class.java).loadWithdrawChannelList()
    }
}
