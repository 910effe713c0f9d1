/*
 * Delivers the demo countdown to MockTradingPresenter's view. A successful reply goes to
 * onDemoCountdownLoaded as DemoCountdownBean, and server failures report their own code and
 * message through onError. A transport error becomes onError with code 1001 and the exception
 * message.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.DemoCountdownBean
import com.selvalor.online.mvp.contract.MockTradingContract

import io.reactivex.disposables.Disposable

/**
 * 演示倒计时订阅。
 */
class MockTradingCountdownObserver(
    private val presenter: MockTradingPresenter
) : MyObserver<Any> {

    override fun onSubscribe(d: Disposable) = Unit

    override fun onNext(t: Any) {
        val response = t as BaseResponseBean<*>
        // The non-null cast throws if a successful reply carries no data.
        if (response.isOk) {
            (presenter.mView as? MockTradingContract.View)?.onDemoCountdownLoaded(response.data as DemoCountdownBean)
        } else {
            presenter.mView?.onError(response.code, response.message)
        }
    }

    override fun onError(e: Throwable) {
        presenter.mView?.onError(1001, e.message)
    }

    override fun onComplete() = Unit
}
