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
     * Data is passed to showCashRecords; null data throws on the cast.
     */
    override fun handleSuccess(bean: BaseResponseBean<*>) {
        presenter.mView?.showCashRecords(bean.data as CashRecordsBean)
    }
}
