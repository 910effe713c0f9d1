/*
 * Loads a gift list into the points center view: a successful response's data goes to
 * showGiftList, cast as a nullable GiftListBean. Both a thrown error and a failed response end in
 * showError, so the view shows its error state in either case.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.GiftListBean
import io.reactivex.disposables.Disposable

class PointsCenterGiftObserver(private val presenter: PointsCenterPresenter) : MyObserver<Any> {
    override fun onComplete() {}
    override fun onSubscribe(d: Disposable) {}

    override fun onError(e: Throwable) {
        presenter.mView?.onHttpError(e)
        presenter.mView?.showError()
    }

    override fun onNext(o: Any) {
        val baseResponseBean = o as BaseResponseBean<*>
        if (baseResponseBean.isOk) {
            presenter.mView?.showGiftList(baseResponseBean.data as GiftListBean?)
        } else {
            // A failed response first reports its code and message, then falls into the same error
            // state as a thrown error.
            presenter.mView?.onError(baseResponseBean.code, baseResponseBean.message)
            presenter.mView?.showError()
        }
    }
}
