/*
 * Loads economic calendar, trade news, event detail and article lists. Each call composes
 * CommonHelper.createPresenter(mView, flag) and subscribes an observer that holds this presenter.
 * Only loadEconomicDetail passes false.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.bean.request.EconomicArticleRequestBean
import com.selvalor.online.bean.request.EconomicCalendarRequestBean
import com.selvalor.online.bean.request.EconomicTradeNewsRequestBean
import com.selvalor.online.bean.request.PageRequestBean
import com.selvalor.online.mvp.contract.EconomicContract
import com.selvalor.online.utils.helper.CommonHelper

class EconomicPresenter : EconomicContract.Presenter() {

    override fun loadEconomicCalendar(request: EconomicCalendarRequestBean) {
        mModel?.getEconomicCalendarList(request)?.compose(CommonHelper.createPresenter(mView, true))?.subscribe(EconomicCalendarObserver(this))
    }

    override fun loadEconomicTradeNews(request: EconomicTradeNewsRequestBean) {
        mModel?.getEconomicTradeNewsList(request)?.compose(CommonHelper.createPresenter(mView, true))?.subscribe(EconomicObserver(this))
    }

    override fun loadEconomicDetail(id: Int?) {
        // id is nullable and is forwarded as is.
        mModel?.getEconomicEventDetail(id)?.compose(CommonHelper.createPresenter(mView, false))?.subscribe(EconomicObserver2(this))
    }

    override fun loadEconomicArticles(request: EconomicArticleRequestBean) {
        mModel?.getEconomicArticleList(request)?.compose(CommonHelper.createPresenter(mView, true))?.subscribe(EconomicArticleObserver2(this))
    }

    override fun loadFindArticles(request: PageRequestBean) {
        // The path string is fixed here, so every call hits the same endpoint and only request
        // varies.
        mModel?.getFindArticle(request, "/article?type=1")?.compose(CommonHelper.createPresenter(mView, true))?.subscribe(EconomicArticleObserver(this))
    }

}
