package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.bean.ReportChartBean

/**
 * Symbol-preference pie chart of the report (loadTopicRanking). The bean goes to the view as it
 * came; the view decides from its show flag whether the section is shown.
 */
class CommunityRankingCallback(private val presenter: CommunityPresenter) : MvpObserver(presenter.mView) {
    override fun handleSuccess(bean: BaseResponseBean<*>) {
        presenter.mView?.showReportChartList(bean.data as ReportChartBean?)
    }
}
