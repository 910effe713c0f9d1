/*
 * Resets every item of a report chart before it is shown. Each entry gets setTime(true) and
 * setValue(0), and then the response data goes to showReportChart. A null chart or a null list
 * skips the reset, but the view is still called.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.bean.ItemReportChartBean
import com.selvalor.online.bean.ReportChartBean
import com.selvalor.online.mvp.contract.CommunityContract

class CommunityReportChartCallback(private val communityPresenter: CommunityPresenter, view: CommunityContract.View) : MvpObserver(view) {
    override fun handleSuccess(resultBean: BaseResponseBean<*>) {
        val reportChartBean: ReportChartBean? = resultBean.data as ReportChartBean?
        if (reportChartBean != null) {
            val list: List<ItemReportChartBean>? = reportChartBean.list
            if (list != null) {
                for (bean in list) {
                    bean.setTime(true)
                    bean.setValue(0)
                }
            }
        }

        if (communityPresenter.mView != null) {
            // This is the same object edited above, so the view receives the reset items.
            communityPresenter.mView!!.showReportChart(resultBean.data as ReportChartBean?)
        }
    }
}
