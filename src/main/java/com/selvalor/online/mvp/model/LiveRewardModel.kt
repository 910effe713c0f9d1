/*
 * Forwards the two reward requests, reading reward info and claiming a reward, to the API service
 * and returns their Observables without subscribing.
 */
package com.selvalor.online.mvp.model

import com.selvalor.online.api.ApiService
import com.selvalor.online.bean.request.LiveRewardInfoRequestBean
import com.selvalor.online.bean.request.LiveRewardReceiveRequestBean
import com.selvalor.online.mvp.contract.LiveRewardContract
import io.reactivex.Observable
import ssl.ApiClient

class LiveRewardModel:LiveRewardContract.Model {

    override fun getLiveRewardInfo(bean:LiveRewardInfoRequestBean): Observable<*> {
        return ApiClient.getDefault(ApiService::class.java).getLiveRewardInfo(bean)
    }

    /**
     * Claiming only forwards the bean; this class does not check beforehand whether the reward can
     * be claimed.
     */
    override fun getLiveRewardReceive(bean: LiveRewardReceiveRequestBean): Observable<*> {
        return ApiClient.getDefault(ApiService::class.java).getLiveRewardReceive(bean)
    }

}
