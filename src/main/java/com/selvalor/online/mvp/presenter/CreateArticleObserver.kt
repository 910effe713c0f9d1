/*
 * Handles the publish-article reply for CommunityPresenter and looks up the view on each callback,
 * so a closed screen gets nothing. Transport errors go to onHttpError.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.BeanHelper.Companion.convertViaJson
import com.meltelor.library_base.network.response.ErrorBean
import com.meltelor.library_base.utils.GsonUtils
import io.reactivex.disposables.Disposable

/**
 * Publish-article result: success goes to onCreateArticleSuccess; a failure shows the server's
 * error text.
 */
class CreateArticleObserver(private val presenter: CommunityPresenter) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable) {}
    override fun onNext(o: Any) {
        // Each emission is expected to be the response wrapper, and any other type fails this
        // cast.
        val responseBean = o as BaseResponseBean<*>
        if (responseBean.isOk) {
            presenter.mView?.onCreateArticleSuccess()
        } else {
            // Turns the untyped error data into an ErrorBean through convertViaJson with the
            // shared Gson and a null third argument.
            val errorBean = GsonUtils.gson.convertViaJson(
                responseBean.data,
                ErrorBean::class.java, null
            ) as ErrorBean
            presenter.mView?.showDialog(errorBean.getErrors(), false)
        }
    }
    override fun onError(e: Throwable) {
        presenter.mView?.onHttpError(e)
    }
    override fun onComplete() {}
}
