/*
 * Handles the outcome of a mock-trading gold retrieval. An ok BaseResponseBean triggers
 * onRetrieveGoldSuccess. Any other response has its data converted to an ErrorBean, whose errors
 * are shown through showDialog. Thrown failures are reported through onError rather than
 * onHttpError. The disposable is not retained.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.mvp.contract.MockTradingContract
import com.meltelor.library_base.network.response.ErrorBean
import com.meltelor.library_base.utils.GsonUtils
import com.selvalor.online.bean.BeanHelper.Companion.convertViaJson
import io.reactivex.disposables.Disposable

internal class MockTradingActionObserver(
    private val presenter: MockTradingPresenter,
) : com.selvalor.online.base.mvp.MyObserver<Any> {
    override fun onSubscribe(disposable: Disposable) = Unit

    override fun onNext(value: Any) {
        val response = value as BaseResponseBean<*>
        if (response.isOk()) {
            (presenter.mView as? MockTradingContract.View)?.onRetrieveGoldSuccess()
        } else {
            // The conversion uses the shared Gson instance. Its result is cast to ErrorBean, so a
            // null or different result throws inside onNext.
            val error = GsonUtils.gson.convertViaJson(
                response.data,
                ErrorBean::class.java,
                "null cannot be cast to non-null type com.meltelor.library_base.network.response.ErrorBean",
            ) as ErrorBean
            (presenter.mView as? MockTradingContract.View)?.showDialog(error.errors, false)
        }
    }

    /**
     * The fixed code 1001 is passed with the throwable's message, which may be null, instead of
     * the throwable itself.
     */
    override fun onError(e: Throwable) {
        (presenter.mView as? MockTradingContract.View)?.onError(1001, e.message)
    }

    override fun onComplete() = Unit
}
