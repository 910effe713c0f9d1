/*
 * Hands the data of a success response to the community view as its report chart list, but only
 * while the presenter still holds a view.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.bean.ReportChartBean
import com.selvalor.online.mvp.contract.CommunityContract

class CommunityReportCallback(private val communityPresenter: CommunityPresenter, view: CommunityContract.View) : MvpObserver(view) {
    override fun handleSuccess(resultBean: BaseResponseBean<*>) {
        if (communityPresenter.mView != null) {
            // Null data arrives as null, and data of another type throws ClassCastException.
            communityPresenter.mView!!.showReportChartList(resultBean.data as ReportChartBean?)
        }
    }
}
