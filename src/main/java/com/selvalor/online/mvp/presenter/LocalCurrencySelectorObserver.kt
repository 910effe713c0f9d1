/*
 * Loads the list of local currency strings for the selector view. An OK response hands the list to
 * onLocalCurrencyListLoaded, or null when data is missing. A failed response reports its code with
 * an error text, and transport failures go to onHttpError. Nothing reaches the view while mView is
 * null.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.SimpleListEntity
import io.reactivex.disposables.Disposable

class LocalCurrencySelectorObserver(
    private val presenter: LocalCurrencySelectorPresenter
) : MyObserver<Any> {

    override fun onSubscribe(d: Disposable) {}

    override fun onNext(o: Any) {
        val responseBean = o as BaseResponseBean<*>
        if (responseBean.isOk) {
            val view = presenter.mView
            if (view != null) {
                val data = responseBean.data as SimpleListEntity<String>?
                view.onLocalCurrencyListLoaded(data?.list)
            }
        } else {
            val view = presenter.mView
            if (view != null) {
                val bean = responseBean.data as SimpleListEntity<String>?
                val errorMsg = bean?.errors ?: responseBean.message
                view.onError(responseBean.code, errorMsg)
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
