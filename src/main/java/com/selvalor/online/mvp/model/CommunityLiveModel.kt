/*
 * Forwards two live-stream requests to ApiService: a click-to-watch call and the live list, each
 * taking a request bean that may be null and returning the service's Observable.
 */
package com.selvalor.online.mvp.model

import com.selvalor.online.api.ApiService
import com.selvalor.online.bean.request.ClickWatchRequestBean
import com.selvalor.online.mvp.contract.CommunityLiveContract
import com.selvalor.online.ui.live.bean.LiveMyListRequestBean
import io.reactivex.Observable
import ssl.ApiClient

class CommunityLiveModel : CommunityLiveContract.Model {
    override fun getClickWatch(bean: ClickWatchRequestBean?): Observable<*> {
        return ApiClient.instance.create(ApiService::class.java).getClickWatch(bean)
    }

    override fun getLiveMyList(bean: LiveMyListRequestBean?): Observable<*> {
        return  ApiClient.instance.create(ApiService::class.java).getLiveMyList(bean)
    }
}
