/*
 * Handles a sign result for TaskCenterPresenter by showing the IntegralSignBean on success and
 * reporting failures to the view.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.IntegralSignBean
import io.reactivex.disposables.Disposable

class IntegralSignObserver(private val presenter: TaskCenterPresenter) : MyObserver<Any> {
    override fun onComplete() {}

    override fun onError(e: Throwable) {
        // A transport failure calls onTaskReceived before onHttpError.
        presenter.mView?.onTaskReceived()
        presenter.mView?.onHttpError(e)
    }

    override fun onNext(t: Any) {
        val mBaseResponseBean = t as BaseResponseBean<*>
        if (mBaseResponseBean.isOk) {
            val data = mBaseResponseBean.data as IntegralSignBean?
            presenter.mView?.showIntegralSign(data)
        } else {
            // A failed response is reported with the fixed code 2077 instead of the response's own
            // code, together with the response's error() text.
            presenter.mView?.onError(2077, mBaseResponseBean.error())
        }
    }

    override fun onSubscribe(d: Disposable) {}
}
