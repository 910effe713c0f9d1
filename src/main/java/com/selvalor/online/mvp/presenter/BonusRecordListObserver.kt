/*
 * Handles a bonus-record-list response for BonusAccountPresenter. Only handleSuccess is
 * overridden: it casts data to BonusRecordList for showBonusRecordList, so every other callback
 * comes from MvpObserver.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.bean.BonusRecordList
import com.selvalor.online.mvp.contract.BonusAccountContract

class BonusRecordListObserver(
    private val presenter: BonusAccountPresenter,
    view: BonusAccountContract.View
) : MvpObserver(view) {

    override fun handleSuccess(t: BaseResponseBean<*>) {
        (presenter.mView as? BonusAccountContract.View)?.showBonusRecordList(t.data as BonusRecordList)
    }
}
