/*
 * Rebuilds the report chart list before showing it. Each original ItemReportChartBean is updated
 * in place and followed by a fresh copy built from the same fields, which gets setTime(true) and
 * setValue(2, false) instead. The doubled list replaces the one on the ReportChartBean, which is
 * then passed to showReportChartSummary on CommunityPresenter's view.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.bean.ItemReportChartBean
import com.selvalor.online.bean.ReportChartBean
import com.selvalor.online.mvp.contract.CommunityContract

class CommunityReportChartObserver(
    private val presenter: CommunityPresenter,
    view: CommunityContract.View?
) : MvpObserver(view) {
    override fun handleSuccess(baseResponseBean: BaseResponseBean<*>) {
        // 初始化新的 totalList
        val totalList: MutableList<ItemReportChartBean> = ArrayList()

        // 获取原始数据
        val originalList: List<ItemReportChartBean>? =
            (baseResponseBean.data as ReportChartBean?)?.list
        // When the list is null the loop is skipped, and the data, if present, receives an empty
        // list in its place.
        if (originalList != null) {
            // Each entry is followed by its copy, so three items A, B, C become A, A', B, B', C,
            // C', which makes six entries.
            for (bean in originalList) {
                // 设置当前 time 和 value
                bean.setTime()
                bean.setValue(2)

                // 添加当前 bean
                totalList.add(bean)

                // 创建新 bean
                val newBean = ItemReportChartBean(
                    bean.dateStr,
                    bean.profit,
                    bean.loss,
                    bean.open,
                    bean.close,
                    bean.symbol,
                    bean.volume
                )
                newBean.setTime(true)
                newBean.setValue(2, false)

                // 添加新 bean
                totalList.add(newBean)
            }
        }

        // 设置新的 totalList
        (baseResponseBean.data as ReportChartBean?)?.list = totalList
        // 调用 view 的接口方法
        val view: CommunityContract.View? = presenter.mView
        view?.showReportChartSummary(baseResponseBean.data as ReportChartBean?)
    }
}
