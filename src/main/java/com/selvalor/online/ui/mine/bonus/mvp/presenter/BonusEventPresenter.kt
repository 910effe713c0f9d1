/*
 * Starts the three bonus event requests on the model. Each stream is composed with
 * CommonHelper.createPresenter for the view and subscribed by its own observer, which gets this
 * presenter and the view. When mModel is null the request is skipped and no callback runs.
 */
package com.selvalor.online.ui.mine.bonus.mvp.presenter

import com.selvalor.online.ui.mine.bonus.mvp.contract.BonusEventContract
import com.selvalor.online.utils.helper.CommonHelper
import app.bonus.event2.BonusEventListObserver
import app.bonus.event2.BonusEventPaymentObserver
import app.bonus.event2.BonusEventTextObserver

class BonusEventPresenter : BonusEventContract.Presenter() {

    fun loadBonusBanner() {
        mModel?.getBonusBanner()
            ?.compose(CommonHelper.createPresenter(mView, true))
            ?.subscribe(BonusEventTextObserver(this, mView))
    }

    fun requestBonusPayment(payId: String?, fundType: String?) {
        mModel?.getOldFriendGears2(payId, fundType)
            ?.compose(CommonHelper.createPresenter(mView, true))
            ?.subscribe(BonusEventListObserver(this, mView))
    }

    fun loadPaymentChannel() {
        // Unlike the banner and payment requests, this one passes false to createPresenter.
        mModel?.getPaymentChannel()
            ?.compose(CommonHelper.createPresenter(mView, false))
            ?.subscribe(BonusEventPaymentObserver(this, mView))
    }
}
