package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import io.reactivex.disposables.Disposable

class ExchangeObserver(private val presenter: ShopAddressPresenter) : MyObserver<Any> {

    override fun onComplete() {}

    override fun onError(e: Throwable) {
        // Transport errors show a toast and are also passed to onHttpError.
        presenter.mView?.showToast(e.message)
        presenter.mView?.onHttpError(e)
    }

    override fun onNext(t: Any) {
        val mBaseResponseBean = t as BaseResponseBean<*>
        if (mBaseResponseBean.isOk) {
            presenter.mView?.onAddressSaved()
        } else {
            // Error text comes from the payload's string form. For example, {errors=Bad address}
            // becomes Bad address. Every closing brace is removed.
            // A null payload falls back to the response message.
            val error = mBaseResponseBean.data?.toString()
                ?.replace("{errors=", "")
                ?.replace("}", "") ?: mBaseResponseBean.message
            presenter.mView?.showDialog(error, false)
        }
    }

    override fun onSubscribe(d: Disposable) {}
}
