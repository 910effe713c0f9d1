/*
 * On success, this first runs the base MvpObserver handling. It then shows the response's
 * HedgingInfoBean on the presenter's view and skips that step when no view is attached.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.HedgingInfoBean
import com.selvalor.online.mvp.contract.MineContract
import com.selvalor.online.base.mvp.MvpObserver

class MineObserver(val presenter: MinePresenter, view: MineContract.View) : MvpObserver(view) {
    override fun handleSuccess(bean: BaseResponseBean<*>) {
        super.handleSuccess(bean)
        if (presenter.mView == null) {
            return
        }
        presenter.mView!!.showHedgingInfo(bean.data as HedgingInfoBean?)
    }
}
