/*
 * Reads the user's subscription records and cancels a subscription, forwarding each request to the
 * API service without subscribing.
 */
package com.selvalor.online.mvp.model

import com.selvalor.online.api.ApiService
import com.selvalor.online.bean.request.SubscribeCancelRequestBean
import com.selvalor.online.mvp.contract.MessageSubscribeContract
import io.reactivex.Observable
import ssl.ApiClient

class MessageSubscribeModel:MessageSubscribeContract.Model {

    override fun getSubscribeRecord(): Observable<*> {
        return ApiClient.getDefault(ApiService::class.java).getSubscribeRecord()
    }

    /**
     * The nullable cancel bean is forwarded as is; no null check is done here.
     */
    override fun getSubscribeCancel(bean: SubscribeCancelRequestBean?): Observable<*> {
        return ApiClient.getDefault(ApiService::class.java).getSubscribeCancel(bean)
    }
}
