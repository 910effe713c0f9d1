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

    /**
     * A successful response is not passed to the view. Only a failed one is reported through
     * onError.
     */
    override fun onNext(o: Any) {
        val accountInfoBean = o as BaseResponseBean<*>
        if (SplashPresenter.getView(presenter) != null) {
            if (!accountInfoBean.isOk) {
                SplashPresenter.getView(presenter)!!
                    .onError(accountInfoBean.code, accountInfoBean.message)
            }
        }
        // Runs on every response, ok or not, and even when the view is gone. onError does not
        // reach this step.
        SplashPresenter.incrementRetryAndCheckNetwork(presenter)
    }

    override fun onError(e: Throwable) {
        if (SplashPresenter.getView(presenter) != null) {
            SplashPresenter.getView(presenter)!!.onHttpError(e)
        }
    }

    override fun onComplete() {
    }
}
