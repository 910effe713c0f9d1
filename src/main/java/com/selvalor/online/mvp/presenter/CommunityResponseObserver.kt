/*
 * Handles a follow request: an ok envelope calls onFollowSuccess on the presenter's view, and any
 * other envelope toasts an error; subscribe, complete and transport errors do nothing.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.meltelor.library_base.network.response.ErrorBean
import common.CommonUtils
import io.reactivex.disposables.Disposable

class CommunityResponseObserver(private val presenter: CommunityPresenter) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(value: Any) {
        val baseResponseBean = value as BaseResponseBean<*>
        if(baseResponseBean.isOk){
            presenter.mView?.onFollowSuccess()
        } else {
            // This is a safe cast, so a payload that is not an ErrorBean falls back to the
            // envelope message; if both are null, the toast is skipped.
            val errorBean = baseResponseBean.data as? ErrorBean
            val errorString =
                errorBean?.error() ?: baseResponseBean.message
            if (errorString != null) {
                CommonUtils.showShortToast(errorString)
            }
        }
    }

    override fun onComplete() {
    }

    override fun onError(e: Throwable) {
    }
}
