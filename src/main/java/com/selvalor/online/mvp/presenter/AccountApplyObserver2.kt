/*
 * Forwards the result of an account application request to the presenter's current view. A
 * successful response calls onApplyFinished. A failed response has its body converted into an
 * ErrorBean, and its errors are shown in a dialog. A transport error goes to onHttpError. Every
 * callback reads presenter.mView when it runs, so a view that has detached by then is skipped.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.BeanHelper.Companion.convertViaJson
import com.selvalor.online.mvp.contract.AccountApplyContract
import com.meltelor.library_base.network.response.ErrorBean
import com.meltelor.library_base.utils.GsonUtils
import io.reactivex.disposables.Disposable

class AccountApplyObserver2(private val presenter: AccountApplyPresenter) : MyObserver<Any> {
    override fun onNext(o: Any) {
        // Any emitted item that is not a BaseResponseBean fails this cast with a
        // ClassCastException.
        val baseResponseBean = o as BaseResponseBean<*>
        if (baseResponseBean.isOk) {
            val view: AccountApplyContract.View? = presenter.mView
            if (view != null) {
                view.onApplyFinished()
                // Both returns keep a successful response from falling through to the error-body
                // conversion below, whether or not a view is attached.
                return
            }
            return
        }
        // The data field is mapped through JSON into an ErrorBean; if the conversion yields null,
        // the non-null cast throws before the view is touched.
        val errorBean: ErrorBean = GsonUtils.gson.convertViaJson(
            baseResponseBean.data, ErrorBean::class.java,
            "null cannot be cast to non-null type com.meltelor.library_base.network.response.ErrorBean"
        ) as ErrorBean
        val view: AccountApplyContract.View? = presenter.mView
        view?.showDialog(errorBean.errors, false)
    }

    override fun onError(e: Throwable) {
        val view: AccountApplyContract.View? = presenter.mView
        view?.onHttpError(e)
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onComplete() {

    }
}
