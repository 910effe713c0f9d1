/*
 * Declares the economic-news contract. The presenter loads the calendar, trade news, event detail,
 * economic articles and paged find articles. Model returns each as Observable<*>, and View gets
 * one nullable bean per list plus a refresh-complete signal.
 */
package com.selvalor.online.mvp.contract

import com.selvalor.online.base.mvp.BasePresenter
import com.selvalor.online.base.mvp.IBaseModel
import com.selvalor.online.base.mvp.IBaseMvpView
import com.selvalor.online.bean.EconomicArticleBean
import com.selvalor.online.bean.EconomicCalendarBean
import com.selvalor.online.bean.EconomicTradeNewsBean
import com.selvalor.online.bean.FindArticleBean
import com.selvalor.online.bean.request.EconomicArticleRequestBean
import com.selvalor.online.bean.request.EconomicCalendarRequestBean
import com.selvalor.online.bean.request.EconomicTradeNewsRequestBean
import com.selvalor.online.bean.request.PageRequestBean
import io.reactivex.Observable

interface EconomicContract {

    interface View : IBaseMvpView {
        fun onFindArticleLoaded(bean: FindArticleBean?)
        fun onEconomicCalendarLoaded(bean: EconomicCalendarBean?)
        fun onEconomicArticleLoaded(bean: EconomicArticleBean?)
        fun onEconomicTradeNewsLoaded(bean: EconomicTradeNewsBean?)
        /**
         * Carries no data, so it stays separate from the four callbacks that deliver beans.
         */
        fun onEconomicRefreshComplete()
    }

    abstract class Presenter : BasePresenter<Model, View>() {

        abstract fun loadEconomicCalendar(request: EconomicCalendarRequestBean)

        abstract fun loadEconomicTradeNews(request: EconomicTradeNewsRequestBean)

        /**
         * The id is a nullable Int, the same type that getEconomicEventDetail accepts.
         */
        abstract fun loadEconomicDetail(id: Int?)

        abstract fun loadEconomicArticles(request: EconomicArticleRequestBean)

        /**
         * Takes only a page request, but the Model's getFindArticle also needs a consumeChannel
         * string, which the presenter must therefore supply itself.
         */
        abstract fun loadFindArticles(request: PageRequestBean)

    }

    /**
     * Unlike most contracts here, every Model parameter is non-null except
     * getEconomicEventDetail's id.
     */
    interface Model : IBaseModel {
        fun getFindArticle(request: PageRequestBean, consumeChannel: String): Observable<*>
        fun getEconomicCalendarList(request: EconomicCalendarRequestBean): Observable<*>
        fun getEconomicArticleList(request: EconomicArticleRequestBean): Observable<*>
        fun getEconomicTradeNewsList(request: EconomicTradeNewsRequestBean): Observable<*>
        fun getEconomicEventDetail(id: Int?): Observable<*>
    }

}
