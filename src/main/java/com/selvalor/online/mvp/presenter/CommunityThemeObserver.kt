/*
 * Loads article themes for the community-theme view: an ok response's payload goes to
 * onArticleThemesLoaded, a response with isOk false produces no view call, and transport errors
 * reach onHttpError.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.ArticleThemesBean
import io.reactivex.disposables.Disposable

class CommunityThemeObserver(private val communityThemePresenter: CommunityThemePresenter) : MyObserver<Any> {
    override fun onSubscribe(disposable: Disposable) {

    }

    override fun onNext(data: Any) {
        val baseBean = data as BaseResponseBean<*>
        if (baseBean.isOk) {
            // Null data throws on the cast.
            communityThemePresenter.mView?.onArticleThemesLoaded(baseBean.data as ArticleThemesBean)
        }
    }


    override fun onError(e: Throwable) {
        communityThemePresenter.mView?.onHttpError(e)
    }

    override fun onComplete() {

    }
}
