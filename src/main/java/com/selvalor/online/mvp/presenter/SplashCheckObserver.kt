/*
 * Handles the splash page check response. Whatever the outcome, it calls
 * incrementRetryAndCheckNetwork on the presenter so the splash flow continues. Transport failures
 * reach only onHttpError and do not make that presenter call.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import io.reactivex.disposables.Disposable

/**
 * 启动页请求 Observer，结束后交回 presenter 继续处理
 */
class SplashCheckObserver(private val presenter: SplashPresenter) :
    MyObserver<BaseResponseBean<Any>> {
    override fun onNext(bean: BaseResponseBean<Any>) {
        // The view callbacks run only while a view is attached, but the presenter call below runs
        // either way.
        if (presenter.mView != null) {
            if (bean.isOk) {
                presenter.mView?.onStandbyError()
            } else {
                presenter.mView?.onError(bean.code, bean.message)
            }
        }
        presenter.incrementRetryAndCheckNetwork()
    }

    override fun onError(e: Throwable) {
        presenter.mView?.onHttpError(e)
    }

    override fun onComplete() {
    }

    override fun onSubscribe(d: Disposable) {}

}
