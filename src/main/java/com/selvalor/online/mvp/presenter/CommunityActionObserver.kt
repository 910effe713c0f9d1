/*
 * Reports a community action to CommunityPresenter's view: success calls onCommentSuccess, a
 * failed envelope's errors go to onError with its code, and transport failures go to onHttpError.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.BeanHelper.Companion.convertViaJson
import com.meltelor.library_base.network.response.ErrorBean
import com.meltelor.library_base.utils.GsonUtils
import io.reactivex.disposables.Disposable

/**
 * 社群操作请求回调
 */
class CommunityActionObserver(private val presenter: CommunityPresenter) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable) = Unit

    override fun onNext(value: Any) {
        val body = value as BaseResponseBean<*>
        if (body.isOk) {
            presenter.mView?.onCommentSuccess()
        } else {
            // The failure payload is re-read through the shared Gson instance as an ErrorBean and
            // cast to non-null, so its errors field can be shown next to the envelope code.
            val errorBean = GsonUtils.gson.convertViaJson(
                body.data, ErrorBean::class.java,
                "null cannot be cast to non-null type com.meltelor.library_base.network.response.ErrorBean"
            ) as ErrorBean
            presenter.mView?.onError(body.code, errorBean.errors)
        }
    }

    override fun onComplete() = Unit

    override fun onError(e: Throwable) {
        presenter.mView?.onHttpError(e)
    }
}
