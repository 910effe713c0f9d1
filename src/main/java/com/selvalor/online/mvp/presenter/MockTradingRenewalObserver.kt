/*
 * Handles demo renewal for MockTradingPresenter: an ok envelope passes its nullable
 * DemoRenewalBean to the view, a failed one shows a dialog with the errors parsed from the
 * payload, and a transport failure becomes onError with code 1001.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.BeanHelper.Companion.convertViaJson
import com.selvalor.online.bean.DemoRenewalBean
import com.meltelor.library_base.network.response.ErrorBean
import com.meltelor.library_base.utils.GsonUtils
import io.reactivex.disposables.Disposable

/**
 * Demo续期 响应回调
 */
class MockTradingRenewalObserver(private val presenter: MockTradingPresenter) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable) = Unit

    override fun onNext(value: Any) {
        val body = value as BaseResponseBean<*>
        if (body.isOk) {
            presenter.mView?.onDemoRenewalLoaded(body.data as DemoRenewalBean?)
        } else {
            // The failure payload is re-read through the shared Gson instance as an ErrorBean and
            // cast to non-null before its errors are shown.
            val errorBean = GsonUtils.gson.convertViaJson(
                body.data, ErrorBean::class.java,
                "null cannot be cast to non-null type com.meltelor.library_base.network.response.ErrorBean"
            ) as ErrorBean
            presenter.mView?.showDialog(errorBean.errors, false)
        }
    }

    override fun onComplete() = Unit

    override fun onError(e: Throwable) {
        presenter.mView?.onError(1001, e.message)
    }
}
