/*
 * Hands a successful community theme search result to onSearchThemeResult on the view, drops a
 * non-OK response without telling the view, and routes transport failures to onHttpError. Each
 * call is skipped when the presenter has no view.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.CommunitySearchThemeBean
import io.reactivex.disposables.Disposable

/**
 * 社群搜索 Observer
 */
class CommunitySearchObserver(private val presenter: CommunityPresenter) :
    MyObserver<BaseResponseBean<CommunitySearchThemeBean>> {
    override fun onNext(bean: BaseResponseBean<CommunitySearchThemeBean>) {
        if (bean.isOk) {
            presenter.mView?.onSearchThemeResult(bean.data)
        }
    }

    override fun onError(e: Throwable) {
        presenter.mView?.onHttpError(e)
    }

    override fun onComplete() {}

    override fun onSubscribe(d: Disposable) {}
}
