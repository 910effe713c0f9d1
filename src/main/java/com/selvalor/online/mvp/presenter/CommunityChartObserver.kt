/*
 * On a successful chart response, this updates each item of the ReportChartBean list in place. It
 * then hands the same bean to the view's showReportChartDetail.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.bean.ReportChartBean
import com.selvalor.online.mvp.contract.CommunityContract

class CommunityChartObserver(val presenter: CommunityPresenter, view: CommunityContract.View) : MvpObserver(view) {
    override fun handleSuccess(bean: BaseResponseBean<*>) {
        val dataBean = bean.data as ReportChartBean?
        dataBean?.list?.forEach {
            it.setTime()
            it.setValue(3)
        }
        presenter.mView?.showReportChartDetail(bean.data as ReportChartBean?)
    }
}
