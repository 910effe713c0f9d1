/*
 * Gathers the requests made from a live-room screen: live data, watch time, history, activity
 * sign-up, winners, viewer counts, gifts, rewards, scrolling notices and awards. Almost every
 * method is a one-line pass-through that hands its bean to the endpoint of the same name and
 * returns the Observable without subscribing. The last-gift call is the exception, because it
 * builds its request body from two ids. The model keeps no fields, so results depend only on the
 * arguments and on what ApiClient.getDefault returns.
 */
package com.selvalor.online.mvp.model

import com.selvalor.online.api.ApiService
import com.selvalor.online.bean.request.ActivityAddRequestBean
import com.selvalor.online.bean.request.ClickWatchRequestBean
import com.selvalor.online.bean.request.HistoryListRequestBean
import com.selvalor.online.bean.request.LiveAddRequestBean
import com.selvalor.online.bean.request.LiveCountRequestBean
import com.selvalor.online.bean.request.LiveDataRequestBean
import com.selvalor.online.bean.request.LiveInfoRequestBean
import com.selvalor.online.bean.request.LiveRewardInfoRequestBean
import com.selvalor.online.bean.request.LiveWatchDurationRequestBean
import com.selvalor.online.bean.request.ScrollListRequestBean
import com.selvalor.online.bean.request.ToggleActivityRequestBean
import com.selvalor.online.bean.request.WinnerListRequestBean
import com.selvalor.online.mvp.contract.LiveContract
import io.reactivex.Observable
import ssl.ApiClient

class LiveModel: LiveContract.Model {
    override fun getLiveData(bean: LiveDataRequestBean): Observable<*> {
        return ApiClient.getDefault(ApiService::class.java).getLiveData(bean)
    }
    /**
     * The bean is forwarded as given; how watch time is measured and when it is reported are
     * decided by the caller.
     */
    override fun getWatchDuration(bean: LiveWatchDurationRequestBean): Observable<*> {
        return ApiClient.getDefault(ApiService::class.java).getWatchDuration(bean)
    }

    /**
     * Takes the same HistoryListRequestBean as LiveGroupModel.getLiveHistoryList but sends it to
     * the hot-history endpoint.
     */
    override fun getLiveHotHistoryList(bean: HistoryListRequestBean): Observable<*> {
        return ApiClient.getDefault(ApiService::class.java).getLiveHotHistoryList(bean)
    }

    override fun getClickWatch(bean: ClickWatchRequestBean): Observable<*> {
        return ApiClient.getDefault(ApiService::class.java).getClickWatch(bean)
    }

    override fun getActivityAdd(bean: ActivityAddRequestBean): Observable<*> {
        return ApiClient.getDefault(ApiService::class.java).getActivityAdd(bean)
    }

    override fun getLiveInfo(bean: LiveInfoRequestBean): Observable<*> {
        return ApiClient.getDefault(ApiService::class.java).getLiveInfo(bean)
    }

    override fun getWinnerList(bean: WinnerListRequestBean): Observable<*> {
        return ApiClient.getDefault(ApiService::class.java).getWinnerList(bean)
    }

    override fun getLiveCount(bean: LiveCountRequestBean): Observable<*> {
        return ApiClient.getDefault(ApiService::class.java).getLiveCount(bean)
    }

    /**
     * Builds a two-entry map with the keys "liveId" and "studioId". Either id may be null and is
     * then stored as a null value rather than left out. For example, liveId 12 with a null
     * studioId gives the map liveId=12, studioId=null.
     */
    override fun getLiveLastGift(liveId: Int?, studioId: Int?): Observable<*> {
        return ApiClient.getDefault(ApiService::class.java).getLiveLastGift(hashMapOf<String, Any?>("liveId" to liveId, "studioId" to studioId))
    }

    /**
     * Same endpoint as LiveRewardModel.getLiveRewardInfo, so the live room and the reward screen
     * read reward info from one call.
     */
    override fun getLiveRewardInfo(bean: LiveRewardInfoRequestBean): Observable<*> {
        return ApiClient.getDefault(ApiService::class.java).getLiveRewardInfo(bean)
    }

    override fun getToggleActivity(bean: ToggleActivityRequestBean): Observable<*> {
        return ApiClient.getDefault(ApiService::class.java).getToggleActivity(bean)
    }

    /**
     * getCheckAward takes this same ScrollListRequestBean type, so one bean can drive both the
     * scroll list and the award check.
     */
    override fun getScrollList(bean: ScrollListRequestBean): Observable<*> {
        return ApiClient.getDefault(ApiService::class.java).getScrollList(bean)
    }

    override fun getLiveAdd(bean: LiveAddRequestBean): Observable<*> {
        return ApiClient.getDefault(ApiService::class.java).getLiveAdd(bean)
    }

    /**
     * The bean type is ScrollListRequestBean, not an award-specific bean; any fields the award
     * endpoint reads must be set on that bean.
     */
    override fun getCheckAward(bean: ScrollListRequestBean): Observable<*> {
        return ApiClient.getDefault(ApiService::class.java).getCheckAward(bean)
    }
}
