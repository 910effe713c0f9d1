package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.mvp.contract.LiveGroupContract
import com.selvalor.online.ui.live.bean.LiveRecommendStudios

import io.reactivex.disposables.Disposable

/**
 * Live 大厅推荐工作室订阅者。
 *
 * 这里只处理成功回包的数据映射，错误提示复用现有基础样式。
 */
class LiveGroupObserver3(private val presenter: LiveGroupPresenter) : MyObserver<Any> {

    override fun onSubscribe(d: Disposable) = Unit

    override fun onNext(t: Any) {
        val response = t as BaseResponseBean<*>
        // Only ok responses are handled. A failed response is dropped and the view is not told.
        if (response.isOk) {
            // A null body is passed through as null; the view hides the banner for it.
            (presenter.mView as? LiveGroupContract.View)?.onRecommendStudiosLoaded(response.data as LiveRecommendStudios?)
        }
    }

    /**
     * Transport failures still reach the base view through onHttpError.
     */
    override fun onError(e: Throwable) {
        presenter.mView?.onHttpError(e)
    }

    override fun onComplete() = Unit
}
