/*
 * Handles the response to a community report. On success the view gets onReportSuccess. On failure
 * the response data is turned into an ErrorBean, whose errors are shown through showDialog. Thrown
 * failures go to onHttpError. Each view call uses as?, so a null or mismatched mView makes it a
 * no-op.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.BeanHelper.Companion.convertViaJson
import com.selvalor.online.mvp.contract.CommunityContract
import com.meltelor.library_base.network.response.ErrorBean
import com.meltelor.library_base.utils.GsonUtils
import io.reactivex.disposables.Disposable

internal class CommunityObserver2(
    private val presenter: CommunityPresenter,
) : com.selvalor.online.base.mvp.MyObserver<Any> {
    override fun onSubscribe(disposable: Disposable) = Unit

    override fun onNext(value: Any) {
        val response = value as BaseResponseBean<*>
        if (response.isOk()) {
            (presenter.mView as? CommunityContract.View)?.onReportSuccess()
        } else {
            // convertViaJson runs on the shared GsonUtils.gson instance with the ErrorBean class
            // and the given message. Its result is cast to ErrorBean without a null check, so a
            // null result throws before showDialog runs.
            val error = GsonUtils.gson.convertViaJson(
                response.data,
                ErrorBean::class.java,
                "null cannot be cast to non-null type com.meltelor.library_base.network.response.ErrorBean",
            ) as ErrorBean
            (presenter.mView as? CommunityContract.View)?.showDialog(error.errors, false)
        }
    }

    override fun onError(e: Throwable) {
        (presenter.mView as? CommunityContract.View)?.onHttpError(e)
    }

    override fun onComplete() = Unit
}
