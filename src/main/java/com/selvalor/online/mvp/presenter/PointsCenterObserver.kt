/*
 * Forwards a points-center response to the view. On success the whole BaseResponseBean is passed
 * to showResponse, and a failed response reports its code and message through onError. Stream
 * exceptions produce no view callback.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.mvp.contract.PointsCenterContract
import io.reactivex.disposables.Disposable

class PointsCenterObserver(val presenter: PointsCenterPresenter) : MyObserver<Any> {
    override fun onComplete() {
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(o: Any) {
        val bean = o as BaseResponseBean<*>
        if (bean.isOk) {
            (presenter.mView as PointsCenterContract.View?)?.showResponse(bean)
        } else {
            presenter.mView?.onError(bean.code, bean.message)
        }
    }

    override fun onError(e: Throwable) {

    }
}
