/*
 * Delivers the demo trading config to MockTradingPresenter's view. A successful reply is cast to
 * DemoConfigBean for onDemoConfigLoaded, and a server failure passes its code and message to
 * onError. A transport error reaches onError with the fixed code 1001 and the exception message.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.DemoConfigBean
import com.selvalor.online.mvp.contract.MockTradingContract

import io.reactivex.disposables.Disposable

/**
 * 演示配置订阅。
 */
class MockTradingConfigObserver(
    private val presenter: MockTradingPresenter
) : MyObserver<Any> {

    override fun onSubscribe(d: Disposable) = Unit

    override fun onNext(t: Any) {
        val response = t as BaseResponseBean<*>
        if (response.isOk) {
            (presenter.mView as? MockTradingContract.View)?.onDemoConfigLoaded(response.data as DemoConfigBean)
        } else {
            presenter.mView?.onError(response.code, response.message)
        }
    }

    override fun onError(e: Throwable) {
        presenter.mView?.onError(1001, e.message)
    }

    override fun onComplete() = Unit
}
