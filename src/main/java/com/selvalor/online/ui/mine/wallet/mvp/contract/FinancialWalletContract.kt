/*
 * Declares the roles for the financial wallet screen. The Model returns one Observable per server
 * call, FinancialWalletPresenter composes and subscribes to it, and the observers in the presenter
 * package pass the response data to the View. Every View callback takes a nullable bean, so an
 * implementation must cope with a missing payload.
 */
package com.selvalor.online.ui.mine.wallet.mvp.contract

import com.selvalor.online.base.mvp.BasePresenter
import com.selvalor.online.base.mvp.IBaseModel
import com.selvalor.online.base.mvp.IBaseMvpView
import com.selvalor.online.bean.FinancialCouponsBean
import com.selvalor.online.bean.FinancialReceiveInterestBean
import com.selvalor.online.bean.HedgingInfoBean
import com.selvalor.online.bean.request.TaskReceiveRequestBean
import io.reactivex.Observable

interface FinancialWalletContract {
    interface View : IBaseMvpView {
        fun showReceiveInterest(interestBean: FinancialReceiveInterestBean?)
        fun showFinancialCoupons(couponsBean: FinancialCouponsBean?)
        fun onCouponUsed()
        fun onTaskReceived()
        fun showHedgingInfo(hedgingInfoBean: HedgingInfoBean?)
    }

    interface Model : IBaseModel {
        /**
         * The return types are Observable<*>? here. Implementations may narrow them to typed
         * BaseResponseBean streams, and callers reach them through safe calls.
         */
        fun loadHedgingAccountData(): Observable<*>?
        fun getFinancialReceiveInterest2(sid: Long, activityRedenvelopeId: Long): Observable<*>?
        fun getFinancialCoupons(): Observable<*>?
        fun useFinancialCoupon(sid: Long, activityRedenvelopeId: Long): Observable<*>?
        fun getTaskReceive(requestBean: TaskReceiveRequestBean?): Observable<*>?
    }

    abstract class Presenter : BasePresenter<Model, View>()
}
