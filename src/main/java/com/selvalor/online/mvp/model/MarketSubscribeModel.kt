/*
 * Forwards the two subscription requests, reading a subscription's detail and adding a
 * subscription, to the API service and returns their Observables without subscribing.
 */
package com.selvalor.online.mvp.model

import com.selvalor.online.api.ApiService
import com.selvalor.online.bean.request.SubscribeAddRequestBean
import com.selvalor.online.bean.request.SubscribeConfigRequestBean
import com.selvalor.online.mvp.contract.MarketSubscribeContract
import io.reactivex.Observable
import ssl.ApiClient

class MarketSubscribeModel:MarketSubscribeContract.Model {

    /**
     * Both beans are nullable and are passed on as they are; this class adds no null check before
     * the call.
     */
    override fun getSubscribeDetail(bean:SubscribeConfigRequestBean?):Observable<*> {
        return ApiClient.getDefault(ApiService::class.java).getSubscribeDetail(bean)
    }

    override fun getSubscribeAdd(bean:SubscribeAddRequestBean?):Observable<*> {
        return ApiClient.getDefault(ApiService::class.java).getSubscribeAdd(bean)
    }

}
