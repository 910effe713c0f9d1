/*
 * Adapts the economic screens' contract to the API service. Each method forwards its request bean
 * to one endpoint and returns the Observable without subscribing, so threading and subscription
 * stay with the caller. Only the event-detail call builds its own request body.
 */
package com.selvalor.online.mvp.model

import com.selvalor.online.api.ApiService
import com.selvalor.online.bean.request.EconomicArticleRequestBean
import com.selvalor.online.bean.request.EconomicCalendarRequestBean
import com.selvalor.online.bean.request.EconomicTradeNewsRequestBean
import com.selvalor.online.bean.request.PageRequestBean
import com.selvalor.online.mvp.contract.EconomicContract
import io.reactivex.Observable
import ssl.ApiClient

class EconomicModel:EconomicContract.Model {

    /**
     * The bean goes to the endpoint as given; this class sets no defaults and checks no fields.
     */
    override fun getEconomicTradeNewsList(bean: EconomicTradeNewsRequestBean): Observable<*> {
        return ApiClient.getDefault(ApiService::class.java).getEconomicTradeNewsList(bean)
    }

    // The path is fixed; the passed url is not used.
    override fun getFindArticle(bean: PageRequestBean, url: String): Observable<*> {
        return ApiClient.getDefault(ApiService::class.java).getFindArticle(bean, "/article?type=1")
    }

    override fun getEconomicCalendarList(bean: EconomicCalendarRequestBean): Observable<*> {
        return ApiClient.getDefault(ApiService::class.java).getEconomicCalendarList(bean)
    }

    /**
     * Puts the id into a one-entry map under "id" and sends it to the trade-news share endpoint. A
     * null id is still stored in the map as a null value, not dropped.
     */
    override fun getEconomicEventDetail(id: Int?): Observable<*> {
        val map = HashMap<String, Any?>()
        map["id"] = id
        return ApiClient.getDefault(ApiService::class.java).getEconomicTradeNewsShare(map)
    }

    override fun getEconomicArticleList(bean: EconomicArticleRequestBean):Observable<*> {
        return ApiClient.getDefault(ApiService::class.java).getEconomicArticleList(bean)
    }
}
