/*
 * Implements the financial wallet model. Every call builds a fresh ApiService from
 * ApiClient.instance and returns its Observable without subscribing, so no request starts until
 * FinancialWalletPresenter subscribes. Two calls wrap their ids in a string-keyed map, one passes
 * a request bean, and the rest take no input. Return types are narrowed from the contract's
 * Observable<*>? to typed response streams wherever the service signature allows it.
 */
package com.selvalor.online.ui.mine.wallet.mvp.model

import com.selvalor.online.api.ApiService
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.FinancialCouponsBean
import com.selvalor.online.bean.FinancialReceiveInterestBean
import com.selvalor.online.bean.HedgingInfoBean
import com.selvalor.online.bean.request.TaskReceiveRequestBean
import com.selvalor.online.ui.mine.wallet.mvp.contract.FinancialWalletContract
import com.meltelor.library_base.network.response.ErrorBean
import io.reactivex.Observable
import ssl.ApiClient

class FinancialWalletModel : FinancialWalletContract.Model {

    /**
     * sid and activityRedenvelopeId go into the body map under exactly these keys.
     * useFinancialCoupon builds the same map, so for equal arguments both requests carry identical
     * bodies.
     */
    override fun getFinancialReceiveInterest2(
        sid: Long,
        activityRedenvelopeId: Long
    ): Observable<BaseResponseBean<FinancialReceiveInterestBean>> {
        HashMap<String, Any>().apply {
            put("sid", sid)
            put("activityRedenvelopeId", activityRedenvelopeId)
        }.let {
            return ApiClient.instance.create(
                ApiService::class.java
            ).getFinancialReceiveInterest(
                it
            )
        }
    }

    override fun getFinancialCoupons(): Observable<BaseResponseBean<FinancialCouponsBean>> {
        return ApiClient.instance.create(
            ApiService::class.java
        ).getFinancialCoupons()
    }

    /**
     * A null bean is passed unchanged to the service call. This override keeps the contract's
     * untyped, nullable return type.
     */
    override fun getTaskReceive(bean: TaskReceiveRequestBean?): Observable<*>? {
        return ApiClient.instance.create(
            ApiService::class.java
        ).getTaskReceive(
            bean
        )
    }

    override fun loadHedgingAccountData(): Observable<BaseResponseBean<HedgingInfoBean>> {
        return ApiClient.instance.create(ApiService::class.java).loadHedgingAccountData()
    }

    /**
     * The response is typed with ErrorBean as its data. CouponUseObserver ignores that data and
     * only signals onCouponUsed.
     */
    override fun useFinancialCoupon(
        sid: Long,
        activityRedenvelopeId: Long
    ): Observable<BaseResponseBean<ErrorBean>> {
        HashMap<String, Any>().apply {
            put("sid", sid)
            put("activityRedenvelopeId", activityRedenvelopeId)
        }.let {
            // This calls the service's getUseFinancialCoupon, which is a different method from
            // getFinancialCoupons above.
            return ApiClient.instance.create(
                ApiService::class.java
            ).getUseFinancialCoupon(
                it
            )
        }
    }

}
