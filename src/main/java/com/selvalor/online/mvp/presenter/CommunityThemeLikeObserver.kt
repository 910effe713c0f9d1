/*
 * Reports a topic-like request for CommunityThemePresenter, carrying the CommunityLikeBean it was
 * built with so the view knows which like succeeded; failures show a dialog with the server's
 * errors, and transport errors go to onHttpError.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.BeanHelper.Companion.convertViaJson
import com.selvalor.online.bean.CommunityLikeBean
import com.meltelor.library_base.network.response.ErrorBean
import com.meltelor.library_base.utils.GsonUtils
import io.reactivex.disposables.Disposable

/**
 * 社群话题点赞请求回调
 */
class CommunityThemeLikeObserver(
    private val presenter: CommunityThemePresenter,
    private val likeBean: CommunityLikeBean
) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable) = Unit

    override fun onNext(value: Any) {
        val body = value as BaseResponseBean<*>
        if (body.isOk) {
            // Passes the constructor's bean, not the response payload, so one observer instance
            // reports the same bean for every response it receives.
            presenter.mView?.onLikeResult(likeBean)
        } else {
            val errorBean = GsonUtils.gson.convertViaJson(
                body.data, ErrorBean::class.java,
                "null cannot be cast to non-null type com.meltelor.library_base.network.response.ErrorBean"
            ) as ErrorBean
            presenter.mView?.showDialog(errorBean.errors, false)
        }
    }

    override fun onComplete() = Unit

    override fun onError(e: Throwable) {
        presenter.mView?.onHttpError(e)
    }
}
