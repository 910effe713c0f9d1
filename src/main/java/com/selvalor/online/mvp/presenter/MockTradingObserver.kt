/*
 * Handles the demo-account renewal check: an ok response's nullable DemoRenewalCheckBean goes to
 * onDemoRenewalCheckLoaded, a failed one to onError with its code and message, and a stream error
 * to onError with code 1001 and the exception message.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.DemoRenewalCheckBean
import com.selvalor.online.utils.helper.AnalyticsEvents
import io.reactivex.disposables.Disposable

class MockTradingObserver(private val mockTradingPresenter: MockTradingPresenter) : MyObserver<Any> {
    override fun onSubscribe(disposable: Disposable) {
        // Observer接口方法，无需实现
    }

    override fun onNext(data: Any) {
        val baseBean = data as BaseResponseBean<*>
        if (baseBean.isOk) {
            // 成功加载，获取数据并通知View
            mockTradingPresenter.mView?.onDemoRenewalCheckLoaded(baseBean.data as DemoRenewalCheckBean?)
        } else {
            // 业务错误，通知View处理
            mockTradingPresenter.mView?.onError(baseBean.code, baseBean.message)
        }
        // The analytics event is sent for every response, ok or not and even with no view
        // attached, with isSuccess mirroring isOk; stream errors send none.
        val params = AnalyticsEvents.buildCommonBundle()
        params.putBoolean("isSuccess", baseBean.isOk)
        AnalyticsEvents.trackEvent(params, "Demo_extend")
    }

    override fun onError(e: Throwable) {
        mockTradingPresenter.mView?.onError(1001, e.message)
    }

    override fun onComplete() {
        // Observer接口方法，无需实现
    }
}
