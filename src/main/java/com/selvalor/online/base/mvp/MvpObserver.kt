/*
 * Routes each response emitted by an RxJava stream to an optional view. OK responses go to
 * handleSuccess for subclasses, non-OK responses become an error message for the view, and
 * transport failures reach onHttpError and are logged.
 */
package com.selvalor.online.base.mvp

import com.selvalor.online.base.bean.BaseResponseBean
import com.meltelor.library_base.network.response.ErrorBean
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.internal.observers.ValueFormatUtils

/**
 * 描述：封装有通用MvpView的包的Observer
 */
abstract class MvpObserver(@JvmField val view: IBaseMvpView?) : Observer<BaseResponseBean<*>> {

    /**
     * The error text comes from the ErrorBean's error() when data is an ErrorBean and that returns
     * non-null. Otherwise it falls back to bean.message. Nothing happens when view is null.
     */
    open fun dispatchError(bean: BaseResponseBean<*>) {
        if (view != null) {
            val data = bean.data
            val error = if (data is ErrorBean) {
                data.error() ?: bean.message
            } else {
                bean.message
            }
            view.onError(bean.code, error)
        }
    }

    /**
     * bean OK 状态下解析
     * @param bean
     */
    open fun handleSuccess(bean: BaseResponseBean<*>) {}

    final override fun onSubscribe(d: Disposable) {
    }

    final override fun onComplete() {
    }

    /**
     * With no view attached, the response is dropped before isOk() is checked, so neither
     * handleSuccess nor dispatchError runs.
     */
    final override fun onNext(bean: BaseResponseBean<*>) {
        if (view == null) {
            return
        }
        if (bean.isOk()) {   //接口请求成功，handleSuccess里面处理业务逻辑
            handleSuccess(bean)
        } else {
            dispatchError(bean)  //接口请求失败，dispatchError返回接口失败message
        }
    }

    /**
     * Transport failures land here, separate from non-OK responses in onNext; ValueFormatUtils.logE still runs
     * when view is null.
     */
    override fun onError(e: Throwable) {
        //失败，返回失败message
        view?.onHttpError(e)
        ValueFormatUtils.logE(e.toString())
    }
}
