/*
 * Handles the account activation response for the personal center view. Both onError and onNext
 * return early when mView is null, so a detached view receives nothing. Success calls the view's
 * getAccountActivation. Code 1018 has its data converted into an ErrorBean and is reported under
 * code 2077, and other rejections pass on the server's code and message.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.BeanHelper.Companion.convertViaJson
import com.meltelor.library_base.network.response.ErrorBean
import com.meltelor.library_base.utils.GsonUtils
import io.reactivex.disposables.Disposable

/**
 * 个人中心相关类
 */
class MineActivationObserver(val presenter: MinePresenter) : MyObserver<Any> {
    override fun onComplete() {
        
    }

    override fun onError(e: Throwable) {
        if(presenter.mView == null) return
        presenter.mView.onHttpError(e)
    }

    override fun onNext(o: Any) {
        val baseResponseBean = o as BaseResponseBean<*>
        if(presenter.mView == null) return
        if (baseResponseBean.isOk) {
            presenter.mView.getAccountActivation()
        } else if (baseResponseBean.code == 1018) {
            val errorBean = GsonUtils.gson.convertViaJson(
                baseResponseBean.data,
                com.meltelor.library_base.network.response.ErrorBean::class.java,
                "null cannot be cast to non-null type com.meltelor.library_base.network.response.ErrorBean",
            ) as ErrorBean
            // The server code 1018 is replaced by 2077 here, and the text comes from the ErrorBean
            // rather than from bean.message.
            presenter.mView.onError(2077, errorBean.errors)
        } else {
            presenter.mView.onError(baseResponseBean.code, baseResponseBean.message)
        }
    }

    override fun onSubscribe(d: Disposable) {
        
    }
}
