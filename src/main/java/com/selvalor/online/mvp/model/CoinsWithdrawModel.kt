/*
 * Backs a withdraw flow with four ApiService calls: withdraw channels, MT5 wallets, per-channel
 * detail and a fee request. None of them holds state, so the caller decides the order.
 */
package com.selvalor.online.mvp.model

import com.selvalor.online.api.ApiService
import com.selvalor.online.mvp.contract.CoinsWithdrawContract
import io.reactivex.Observable
import ssl.ApiClient

class CoinsWithdrawModel : CoinsWithdrawContract.Model {
    override fun loadWithdrawChannelList(): Observable<*> {
        return ApiClient.instance.create(ApiService::class.java).loadWithdrawChannelList()

    }

    override fun loadMt5WalletList(): Observable<*> {
        return ApiClient.instance.create(ApiService::class.java).loadMt5WalletList()
    }

    /**
     * This is the same request as ChainAddressBooksAddModel.loadChainAddress, a one-entry map
     * keyed payId.
     */
    override fun loadWithdrawDetail(payId: Int): Observable<*> {
        return ApiClient.instance.create(ApiService::class.java).loadWithdrawCain(hashMapOf("payId" to payId))
    }

    /**
     * Sends payId, with chain under the key mentionNetWork, to loadWithdrawFee and returns that
     * call's Observable.
     */
    override fun submitWithdraw(payId: Int, chain: String): Observable<*> {
        return ApiClient.instance.create(ApiService::class.java)
            .loadWithdrawFee(hashMapOf("payId" to payId, "mentionNetWork" to chain))
    }
}
