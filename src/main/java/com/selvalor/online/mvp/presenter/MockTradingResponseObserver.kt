/*
 * Handles demo activation for MockTradingPresenter: success calls getDemoCreate on the view, a
 * failed envelope reaches onError with the fixed code 2077 rather than the server's code, and
 * transport errors go to onHttpError.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.utils.helper.AnalyticsEvents
import io.reactivex.disposables.Disposable

/**
 * Demo激活 / 申请响应回调
 */
class MockTradingResponseObserver(private val presenter: MockTradingPresenter) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable) = Unit

    override fun onNext(value: Any) {
        val body = value as BaseResponseBean<*>
        if (body.isOk) {
            presenter.mView?.getDemoCreate()
        } else {
            presenter.mView?.onError(2077, body.message)
        }
        // Runs after either branch with the ok flag, so every envelope is logged, but transport
        // failures are not.
        AnalyticsEvents.logDemoActivation("Demo", body.isOk)
    }

    override fun onComplete() = Unit

    override fun onError(e: Throwable) {
        presenter.mView?.onHttpError(e)
    }
}
