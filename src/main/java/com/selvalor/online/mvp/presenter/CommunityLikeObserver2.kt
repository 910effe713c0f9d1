/*
 * Handles the reply to a like request. The observer keeps the CommunityLikeBean that was sent, so
 * on success the same bean goes back to the view through onLikeResult. On failure the response's
 * data payload is converted to an ErrorBean and its errors are shown through showDialog. Transport
 * errors go only to onHttpError, with no toast.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.BeanHelper.Companion.convertViaJson
import com.selvalor.online.bean.CommunityLikeBean
import com.selvalor.online.mvp.contract.CommunityDetailsContract
import com.meltelor.library_base.network.response.ErrorBean
import com.meltelor.library_base.utils.GsonUtils
import io.reactivex.disposables.Disposable

/**
 * 点赞结果观察者
 */
class CommunityLikeObserver2(
    private val presenter: CommunityDetailsPresenter,
    private val likeBean: CommunityLikeBean
) : MyObserver<Any> {

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(o: Any) {
        val baseResponseBean = o as BaseResponseBean<*>
        if (baseResponseBean.isOk) {
            // The view receives the stored likeBean rather than anything read from the response
            // body.
            if (presenter.mView != null) {
                (presenter.mView as CommunityDetailsContract.View).onLikeResult(likeBean)
            }
        } else {
            // Error details come from data, not from code or message. The conversion uses the
            // shared GsonUtils instance, and its result is cast to ErrorBean.
            val errorBean = GsonUtils.gson.convertViaJson(
                baseResponseBean.data, ErrorBean::class.java,
                "null cannot be cast to non-null type com.meltelor.library_base.network.response.ErrorBean"
            ) as ErrorBean
            (presenter.mView as CommunityDetailsContract.View?)?.showDialog(errorBean.errors, false)
        }
    }

    /**
     * The view is only told about transport failures; nothing is retried.
     */
    override fun onError(e: Throwable) {
        presenter.mView?.let { (it as CommunityDetailsContract.View).onHttpError(e) }
    }

    override fun onComplete() {
    }
}
