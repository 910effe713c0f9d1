/*
 * Fetches play data for one article by passing its id straight to the shared API service and
 * returning the Observable unsubscribed.
 */
package com.selvalor.online.mvp.model

import com.selvalor.online.api.ApiService
import com.selvalor.online.mvp.contract.DealChartPlayContract
import io.reactivex.Observable
import ssl.ApiClient

class DealChartPlayModel:DealChartPlayContract.Model {

    override fun getPlay(articleId: String):Observable<*> {
        return ApiClient.getDefault(ApiService::class.java).getPlay(articleId)
    }
}
