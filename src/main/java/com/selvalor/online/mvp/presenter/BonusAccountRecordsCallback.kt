package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.bean.CashRecordsBean
import com.selvalor.online.mvp.contract.BonusAccountContract

/**
 * 获取现金记录 请求回调
 */
class BonusAccountRecordsCallback(
    private val presenter: BonusAccountPresenter,
    view: BonusAccountContract.View
) : MvpObserver(view) {

    /**
     * Data may be null and is passed to showCashRecords as is.
     */
    override fun handleSuccess(bean: BaseResponseBean<*>) {
        presenter.mView?.showCashRecords(bean.data as CashRecordsBean?)
    }
}
