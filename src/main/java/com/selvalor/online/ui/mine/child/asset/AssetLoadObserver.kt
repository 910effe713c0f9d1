/*
 * Observer for the hedging account request. After MvpObserver's default success handling, it casts
 * the data to HedgingInfoBean and passes it to the presenter's current view, if there is one.
 */
package com.selvalor.online.ui.mine.child.asset

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.bean.HedgingInfoBean

class AssetLoadObserver(private val presenter: AssetPresenter, view: AssetContract.View?) : MvpObserver(view) {

    override fun handleSuccess(bean: BaseResponseBean<*>) {
        super.handleSuccess(bean)
        presenter.assetView?.showHedgingInfo(bean.data as HedgingInfoBean?)
    }
}
