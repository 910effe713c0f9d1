/*
 * Reports each response on the stream to the community details view. An ok response calls
 * onSendGiftResult with false and null. Any other response is converted into an ErrorBean, and its
 * errors text goes to onError with the response code. Stream errors go to onHttpError, and
 * subscription and completion do nothing.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.BeanHelper.Companion.convertViaJson
import com.meltelor.library_base.network.response.ErrorBean
import com.meltelor.library_base.utils.GsonUtils
import io.reactivex.disposables.Disposable

class CommunityDetailsObserver3(private val communityDetailsPresenter: CommunityDetailsPresenter) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable?) {}

    override fun onNext(resultBean: Any) {
        // An item that is not a BaseResponseBean throws ClassCastException here, before any view
        // call.
        val resultBean = resultBean as BaseResponseBean<*>
        if (resultBean.isOk) {
            if (communityDetailsPresenter.mView != null) {
                communityDetailsPresenter.mView!!.onSendGiftResult(false, null)
            }
        } else {
            // The conversion result is force-cast, so a null result throws and onError is never
            // reached.
            val error = GsonUtils.gson.convertViaJson(
                resultBean.data,
                ErrorBean::class.java,
                "null cannot be cast to non-null type com.meltelor.library_base.network.response.ErrorBean"
            ) as ErrorBean
            if (communityDetailsPresenter.mView != null) {
                communityDetailsPresenter.mView!!.onError(resultBean.code, error.errors)
            }
        }
    }

    override fun onError(e: Throwable) {
        if (communityDetailsPresenter.mView != null) {
            communityDetailsPresenter.mView!!.onHttpError(e)
        }
    }

    override fun onComplete() {}
}
