/*
 * A typed observer for the private-message groups: the stream already emits BaseResponseBean of
 * ArticleGroupListBean, so no cast is needed.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.ArticleGroupListBean
import io.reactivex.disposables.Disposable

/** Hands the message groups to the view; a failed reply goes to onError. */
class MessageGroupListObserver(private val presenter: MessagePrivatePresenter) :
    MyObserver<BaseResponseBean<ArticleGroupListBean>> {
    override fun onNext(bean: BaseResponseBean<ArticleGroupListBean>) {
        // An ok reply passes its data on as it is, which may be null. The view is read from the
        // presenter each time, so a detached screen gets nothing.
        if (bean.isOk) {
            presenter.mView?.getArticleGroupList(bean.data)
        } else {
            presenter.mView?.onError(bean.code, bean.message)
        }
    }

    override fun onError(e: Throwable) {
        presenter.mView?.onHttpError(e)
    }

    override fun onComplete() {}

    override fun onSubscribe(d: Disposable) {}
}
