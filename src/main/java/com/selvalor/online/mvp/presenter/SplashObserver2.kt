/*
 * Handles a splash-screen response. A failed BaseResponseBean reports its code and message to the
 * view when one is attached, and every response, good or failed, then bumps the presenter's retry
 * and network check. A thrown error only reaches onHttpError.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver

import io.reactivex.disposables.Disposable

class SplashObserver2(presenter: SplashPresenter) : MyObserver<Any> {
    val presenter: SplashPresenter

    init {
        this.presenter = presenter
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(o: Any) {
        val accountInfoBean = o as BaseResponseBean<*>
        if (presenter.mView != null) {
            if (!accountInfoBean.isOk) {
                presenter.mView!!
                    .onError(accountInfoBean.code, accountInfoBean.message)
            }
        }
        // This runs even when no view is attached, but onError never reaches it.
        presenter.incrementRetryAndCheckNetwork()
    }

    override fun onError(e: Throwable) {
        if (presenter.mView != null) {
            presenter.mView!!.onHttpError(e)
        }
    }

    override fun onComplete() {
    }
}
