/*
 * Stores the recent symbol list from a successful response into AppState.recentSymbols, replacing
 * the previous value. Nothing is stored when the presenter has no attached view or the response
 * failed, and errors reach onHttpError only while a view is attached.
 */
package com.selvalor.online.mvp.presenter

import android.app.Application
import com.selvalor.online.app.AppState
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.SimpleListEntity
import io.reactivex.disposables.Disposable
import app.data.filter.CollectionUtils

class MainObserver(val presenter: MainPresenter) : MyObserver<Any> {
    override fun onComplete() {
    }
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(o: Any) {
        val bean = o as BaseResponseBean<*>
        if (presenter.mView != null && bean.isOk) {
            val list = (bean.data as SimpleListEntity<String>?)?.list
            val application: Application? = AppState.application
            // A missing list is replaced by an empty one before conversion, so a successful
            // response without data still overwrites recentSymbols.
            AppState.recentSymbols = CollectionUtils.toArrayList(list ?: emptyList())
        }
    }

    override fun onError(e: Throwable) {
        if (presenter.mView != null) {
            presenter.mView!!.onHttpError(e)
        }
    }
}
