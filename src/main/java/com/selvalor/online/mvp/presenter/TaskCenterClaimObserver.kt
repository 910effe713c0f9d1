/*
 * Handles a task center claim. An OK response makes the view show the daily benefit, a failed one
 * shows a dialog with the error text, and a transport failure goes to onHttpError. View calls are
 * skipped while mView is null.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.meltelor.library_base.network.response.ErrorBean
import io.reactivex.disposables.Disposable

class TaskCenterClaimObserver(private val presenter: TaskCenterPresenter) : MyObserver<Any> {

    override fun onSubscribe(d: Disposable) {}

    override fun onNext(o: Any) {
        val baseResponseBean = o as BaseResponseBean<*>
        if (baseResponseBean.isOk) {
            val view = presenter.mView
            if (view != null) {
                val errorBean = baseResponseBean.data as ErrorBean?
                view.showDailyBenefit()
            }
        } else {
            val view = presenter.mView
            if (view != null) {
                val errorBean = baseResponseBean.data as ErrorBean?
                val errors = errorBean?.error() ?: baseResponseBean.message
                view.showDialog(errors, false)
            }
        }
    }

    override fun onError(e: Throwable) {
        val view = presenter.mView
        if (view != null) {
            view.onHttpError(e)
        }
    }

    override fun onComplete() {}
}
