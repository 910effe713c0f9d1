/*
 * Delivers a private message article group list to the view. On a non-OK response, it instead
 * reports the code and message to onError and also shows a short toast. Transport failures go to
 * onHttpError.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.ArticleGroupListContentsBean
import common.CommonUtils
import io.reactivex.disposables.Disposable

/**
 * 私信消息 Observer
 */
class MessagePrivateObserver(private val presenter: MessagePrivatePresenter) :
    MyObserver<BaseResponseBean<ArticleGroupListContentsBean>> {
    override fun onNext(bean: BaseResponseBean<ArticleGroupListContentsBean>) {
        if (bean.isOk) {
            presenter.mView?.onArticleGroupListLoaded(bean.data)
        } else {
            presenter.mView?.onError(bean.code, bean.message)
            // The toast prefers the error text taken from the payload and falls back to the
            // response message. It is shown even when the presenter has no view, and is skipped
            // only when both values are null.
            val errorMsg = bean.data?.error()
                ?: bean.message
            if (errorMsg != null) {
                CommonUtils.showShortToast(errorMsg)
            }
        }
    }

    override fun onError(e: Throwable) {
        presenter.mView?.onHttpError(e)
    }

    override fun onComplete() {}

    override fun onSubscribe(d: Disposable) {}
}
