/*
 * Reports the outcome of sending a change-binding verification code to
 * ChangeBindingVerifyPresenter's view. Success calls onBindingCodeSent. A failed response has its
 * data converted into an ErrorBean, and its errors are passed to showBindingError. A thrown error
 * goes to onHttpError.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.mvp.contract.ChangeBindingVerifyContract
import com.selvalor.online.bean.BeanHelper.Companion.convertViaJson
import com.meltelor.library_base.network.response.ErrorBean
import com.meltelor.library_base.utils.GsonUtils
import io.reactivex.disposables.Disposable

class ChangeBindingVerifyObserver2(private val presenter: ChangeBindingVerifyPresenter) :
    MyObserver<Any> {
    override fun onNext(o: Any) {
        val baseResponseBean = o as BaseResponseBean<*>
        if (baseResponseBean.isOk) {
            val view: ChangeBindingVerifyContract.View? = presenter.mView
            if (view != null) {
                view.onBindingCodeSent()
                // These returns stop a successful response from reaching the error conversion
                // below, even when the view is gone.
                return
            }
            return
        }
        // The failure body is converted through JSON into an ErrorBean; a null result makes the
        // non-null cast throw before showBindingError is reached.
        val errorBean: ErrorBean = GsonUtils.gson.convertViaJson(
            baseResponseBean.data, ErrorBean::class.java,
            "null cannot be cast to non-null type com.meltelor.library_base.network.response.ErrorBean"
        ) as ErrorBean
        val view: ChangeBindingVerifyContract.View? = presenter.mView
        view?.showBindingError(errorBean.errors)
    }

    override fun onError(e: Throwable) {
        val view: ChangeBindingVerifyContract.View? = presenter.mView
        view?.onHttpError(e)
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onComplete() {
    }
}
