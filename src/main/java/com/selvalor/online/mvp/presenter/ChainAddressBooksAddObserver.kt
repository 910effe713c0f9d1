/*
 * Turns the response of a chain address save into view calls: a successful BaseResponseBean
 * triggers onChainAddressSaved, and a failed one goes to onError with its code. A thrown error
 * goes to onHttpError, and every view call is skipped while the presenter has no view.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.meltelor.library_base.network.response.ErrorBean
import io.reactivex.disposables.Disposable

class ChainAddressBooksAddObserver(private val presenter: ChainAddressBooksAddPresenter) : MyObserver<Any> {

    override fun onError(e: Throwable) {
        presenter.mView?.onHttpError(e)
    }

    override fun onComplete() {
    }

    override fun onNext(baseResponseBean: Any) {
        val baseResponseBean = baseResponseBean as BaseResponseBean<*>
        if (baseResponseBean.isOk) {
            presenter.mView?.onChainAddressSaved()
        } else {
            presenter.mView?.let { view ->
                val err = baseResponseBean.data as? ErrorBean
                view.onError(baseResponseBean.code, err?.error() ?: baseResponseBean.message)
            }
        }
    }

    override fun onSubscribe(d: Disposable) {
    }
}
