/*
 * Requests the list of local currencies with no parameters and returns the Observable to the
 * selector's presenter without subscribing.
 */
package com.selvalor.online.mvp.model

import com.selvalor.online.api.ApiService
import com.selvalor.online.mvp.contract.LocalCurrencySelectorContract
import io.reactivex.Observable
import ssl.ApiClient

class LocalCurrencySelectorModel:LocalCurrencySelectorContract.Model {

    override fun loadLocalCurrencyList(): Observable<*> {
        return ApiClient.getDefault(ApiService::class.java).loadLocalCurrencyList()
    }
}
