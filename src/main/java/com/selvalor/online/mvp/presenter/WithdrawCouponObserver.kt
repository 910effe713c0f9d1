/*
 * Delivers an MT5 coupon list response to the withdraw view. On success the data goes to
 * showMt5CouponList, cast as a nullable MT5CouponListBean; on failure the code and message go to
 * onError. Thrown errors go to onHttpError.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.MT5CouponListBean
import io.reactivex.disposables.Disposable

class WithdrawCouponObserver(private val presenter: WithdrawPresenter) : MyObserver<Any> {
    override fun onComplete() {}
    override fun onSubscribe(d: Disposable) {}

    override fun onError(e: Throwable) {
        if (presenter.mView != null) {
            presenter.mView!!.onHttpError(e)
        }
    }

    override fun onNext(o: Any) {
        val baseResponseBean = o as BaseResponseBean<*>
        // A single null check covers both branches and the !! calls inside them.
        if (presenter.mView != null) {
            if (baseResponseBean.isOk) {
                presenter.mView!!.showMt5CouponList(baseResponseBean.data as MT5CouponListBean?)
            } else {
                presenter.mView!!.onError(baseResponseBean.code, baseResponseBean.message)
            }
        }
    }
}
