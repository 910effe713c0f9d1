/*
 * Handles a bonus-record response for BonusAccountPresenter. Only handleSuccess is overridden: it
 * casts data to BonusRecordBean for showBonusRecord, so every other callback comes from
 * MvpObserver.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.bean.BonusRecordBean
import com.selvalor.online.mvp.contract.BonusAccountContract

class BonusRecordObserver(
    private val presenter: BonusAccountPresenter,
    view: BonusAccountContract.View
) : MvpObserver(view) {

    override fun handleSuccess(t: BaseResponseBean<*>) {
        (presenter.mView as? BonusAccountContract.View)?.showBonusRecord(t.data as BonusRecordBean)
    }
}
