/*
 * The view is looked up on the presenter at each callback, so a closed screen receives nothing.
 * Subscription and completion are ignored, so this observer holds no Disposable.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.BeanHelper.Companion.convertViaJson
import com.meltelor.library_base.network.response.ErrorBean
import com.meltelor.library_base.utils.GsonUtils
import io.reactivex.disposables.Disposable

/**
 * Follow handler. Success updates the follow state; a failure shows the errors of the parsed
 * ErrorBean in a dialog.
 */
class CommunityDetailsObserver2(private val presenter: CommunityDetailsPresenter) : MyObserver<Any> {

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(o: Any) {
        // The cast expects every emission to be the response wrapper. Any other type throws here.
        val baseResponseBean = o as BaseResponseBean<*>
        if (baseResponseBean.isOk) {
            presenter.mView?.onFollowSuccess()
        } else {
            // The untyped error data is turned into an ErrorBean by BeanHelper's convertViaJson
            // with the shared Gson. The string is only an argument handed to that helper.
            val errorBean = GsonUtils.gson.convertViaJson(
                baseResponseBean.data,
                ErrorBean::class.java,
                "null cannot be cast to non-null type com.meltelor.library_base.network.response.ErrorBean"
            ) as ErrorBean
            // The false flag goes to showDialog unchanged, where DealChartAddSymbolObserver passes
            // true.
            presenter.mView?.showDialog(errorBean.errors, false)
        }
    }

    override fun onError(e: Throwable) {
        presenter.mView?.onHttpError(e)
    }

    override fun onComplete() {
    }
}
