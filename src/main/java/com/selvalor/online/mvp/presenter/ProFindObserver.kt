/*
 * Delivers the article group list to ProFindPresenter's view. An ok response goes to
 * showArticleGroupList, a failed one passes its code and message to the view's onError, and a
 * thrown error goes to onHttpError. Each branch reads presenter.mView when it runs and does
 * nothing if no view is attached.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.ArticleGroupListBean
import com.selvalor.online.mvp.contract.ProFindContract
import io.reactivex.disposables.Disposable

class ProFindObserver(private val presenter: ProFindPresenter) : MyObserver<Any> {
    override fun onNext(o: Any) {
        val baseResponseBean = o as BaseResponseBean<*>
        if (baseResponseBean.isOk) {
            val view: ProFindContract.View? = presenter.mView
            if (view != null) {
                view.showArticleGroupList(baseResponseBean.data as ArticleGroupListBean?)
                // Returning on both paths keeps an ok response out of the onError branch below.
                return
            }
            return
        }
        val view: ProFindContract.View? = presenter.mView
        view?.onError(baseResponseBean.code, baseResponseBean.message)
    }

    override fun onError(e: Throwable) {
        val view: ProFindContract.View? = presenter.mView
        view?.onHttpError(e)
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onComplete() {
    }
}
