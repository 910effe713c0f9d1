/*
 * Drives the financial wallet screen. Each public method asks the model for one request, composes
 * it through CommonHelper.createPresenter with the current view, and subscribes an observer that
 * reports back through attachedView(). Because every step is a safe call, nothing happens when no
 * model is set. The interest claim and the task receive pass true to createPresenter; the other
 * three calls pass false. Responses reach whichever view is attached when they arrive.
 */
package com.selvalor.online.ui.mine.wallet.mvp.presenter

import com.selvalor.online.bean.request.TaskReceiveRequestBean
import com.selvalor.online.ui.mine.wallet.mvp.contract.FinancialWalletContract
import com.selvalor.online.utils.helper.CommonHelper

class FinancialWalletPresenter : FinancialWalletContract.Presenter() {

    /** The currently attached view, read by the response observers of this package. */
    fun attachedView(): FinancialWalletContract.View? = mView
    
    /**
     * FinancialWalletHedgingCallback receives both this presenter and the view that is current at
     * the time of the call.
     */
    fun loadHedgingAccount() {
        mModel?.loadHedgingAccountData()
            ?.compose(CommonHelper.createPresenter(mView, false))
            ?.subscribe(
                FinancialWalletHedgingCallback(
                    this,
                    mView
                )
            )
    }
    
    fun loadFinancialInterest(sid: Long, activityRedenvelopeId: Long) {
        mModel?.getFinancialReceiveInterest2(sid, activityRedenvelopeId)
            ?.compose(CommonHelper.createPresenter(mView, true))
            ?.subscribe(
                FinancialInterestObserver(
                    this,
                    mView
                )
            )
    }
    
    fun loadFinancialCoupons() {
        mModel?.getFinancialCoupons()
            ?.compose(CommonHelper.createPresenter(mView, false))
            ?.subscribe(
                FinancialCouponsObserver(
                    this,
                    mView
                )
            )
    }
    
    fun useCoupon(sid: Long, activityRedenvelopeId: Long) {
        mModel?.useFinancialCoupon(sid, activityRedenvelopeId)
            ?.compose(CommonHelper.createPresenter(mView, false))
            ?.subscribe(
                CouponUseObserver(
                    this,
                    mView
                )
            )
    }
    
    /**
     * TaskReceiveObserver gets only the presenter, so each view update it makes goes through
     * attachedView().
     */
    fun receiveTask(requestBean: TaskReceiveRequestBean?) {
        mModel?.getTaskReceive(requestBean)
            ?.compose(CommonHelper.createPresenter(mView, true))
            ?.subscribe(
                TaskReceiveObserver(
                    this
                )
            )
    }
}
