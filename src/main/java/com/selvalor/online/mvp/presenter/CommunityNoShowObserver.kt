/*
 * Delivers the article ids the community view should not show. An ok response's data goes to
 * onNoShowArticleIds, and a transport failure goes to onHttpError.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.NoShowArticleIdsBean
import com.selvalor.online.mvp.contract.CommunityContract
import io.reactivex.disposables.Disposable

class CommunityNoShowObserver(
    private val presenter: CommunityPresenter
) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable?) {}

    override fun onNext(obj: Any) {
        val bean = obj as BaseResponseBean<*>
        // A response that is not ok is dropped without notifying the view.
        if (bean.isOk) {
            presenter.mView?.onNoShowArticleIds(bean.data as NoShowArticleIdsBean?)
        }
    }

    override fun onError(e: Throwable) {
        presenter.mView?.onHttpError(e)
    }

    override fun onComplete() {}
}
