/*
 * Forwards the live-group screen's requests, covering click-watch, live info, live list, history
 * and recommended studios, to the API service. Each method passes its bean unchanged and returns
 * the Observable without subscribing. No state is kept between calls, so the methods can be called
 * in any order.
 */
package com.selvalor.online.mvp.model

import com.selvalor.online.api.ApiService
import com.selvalor.online.bean.request.ClickWatchRequestBean
import com.selvalor.online.bean.request.HistoryListRequestBean
import com.selvalor.online.bean.request.LiveInfoRequestBean
import com.selvalor.online.mvp.contract.LiveGroupContract
import com.selvalor.online.ui.live.bean.AreaCodeRequestBean
import io.reactivex.Observable
import ssl.ApiClient

class LiveGroupModel:LiveGroupContract.Model {

    /**
     * Uses the same endpoint and bean type as LiveModel.getClickWatch; the two models each hold
     * their own copy of the call.
     */
    override fun getClickWatch(bean: ClickWatchRequestBean):Observable<*> {
        return ApiClient.getDefault(ApiService::class.java).getClickWatch(bean)
    }

    override fun getLiveInfo(bean: LiveInfoRequestBean): Observable<*> {
        return ApiClient.getDefault(ApiService::class.java).getLiveInfo(bean)
    }

    /**
     * This call and getLiveRecommendStudios take the same AreaCodeRequestBean type, so one bean
     * built by the caller can serve both requests.
     */
    override fun getLiveList(bean: AreaCodeRequestBean): Observable<*> {
        return ApiClient.getDefault(ApiService::class.java).getLiveList(bean)
    }

    /**
     * Calls the plain history endpoint, whereas LiveModel.getLiveHotHistoryList sends the same
     * bean type to the hot-history endpoint.
     */
    override fun getLiveHistoryList(bean: HistoryListRequestBean): Observable<*> {
        return ApiClient.getDefault(ApiService::class.java).getLiveHistoryList(bean)
    }

    override fun getLiveRecommendStudios(bean: AreaCodeRequestBean): Observable<*> {
        return ApiClient.getDefault(ApiService::class.java).getLiveRecommendStudios(bean)
    }

}
