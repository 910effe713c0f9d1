/*
 * Reports a gift-sending request to the presenter's view. On success it passes back the same
 * SendBDCGiftRequestBean it was built with, so the view can tell which request finished. A failed
 * response goes to onError with the response's error text.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.R
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.request.SendBDCGiftRequestBean
import com.meltelor.library_base.utils.CommonUtils
import com.fasterxml.jackson.annotation.AppRes
import io.reactivex.disposables.Disposable

class CommunityGiftObserver(
    private val presenter: CommunityDetailsPresenter,
    private val request: SendBDCGiftRequestBean
) : MyObserver<Any> {
    override fun onComplete() {}
    override fun onSubscribe(d: Disposable) {}

    override fun onError(e: Throwable) {
        presenter.mView?.onHttpError(e)
        // The toast does not depend on the view, so the network-problem message appears even when
        // the presenter has no view.
        CommonUtils.showToastIfNotNull(AppRes.getStringById(R.string.network_problem))
    }

    override fun onNext(o: Any) {
        val baseResponseBean = o as BaseResponseBean<*>
        if (baseResponseBean.isOk) {
            presenter.mView?.onSendGiftResult(true, request)
        } else {
            presenter.mView?.onError(baseResponseBean.code, baseResponseBean.error())
        }
    }
}
