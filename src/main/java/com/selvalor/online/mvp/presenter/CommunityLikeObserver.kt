/*
 * Reports the result of a community like request to CommunityPresenter's view. On success, the
 * likeBean given at construction is echoed to onLikeResult, so the view gets back the item it
 * asked about. On failure, the response data becomes an ErrorBean whose errors text is shown in a
 * dialog. Transport errors go to onHttpError.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.BeanHelper.Companion.convertViaJson
import com.selvalor.online.bean.CommunityLikeBean
import com.selvalor.online.mvp.contract.CommunityContract
import com.meltelor.library_base.network.response.ErrorBean
import com.meltelor.library_base.utils.GsonUtils

import io.reactivex.disposables.Disposable

class CommunityLikeObserver(
    private val presenter: CommunityPresenter,
    private val likeBean: CommunityLikeBean
) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable) = Unit

    override fun onNext(t: Any) {
        val response = t as BaseResponseBean<*>
        if (response.isOk) {
            (presenter.mView as? CommunityContract.View)?.onLikeResult(likeBean)
        } else {
            // The failure body arrives as the untyped data of a BaseResponseBean<*>. It is
            // converted through GsonUtils.gson into an ErrorBean instead of being cast.
            val error: ErrorBean = GsonUtils.gson.convertViaJson(
                response.data,
                ErrorBean::class.java,
                "null cannot be cast to non-null type com.meltelor.library_base.network.response.ErrorBean"
            )
            (presenter.mView as? CommunityContract.View)?.showDialog(error.errors, false)
        }
    }

    override fun onError(e: Throwable) {
        (presenter.mView as? CommunityContract.View)?.onHttpError(e)
    }

    override fun onComplete() = Unit
}
