/*
 * Reports the result of joining a community theme to the view of CommunityThemePresenter. An ok
 * response calls onJoinSuccess, and a failed one is decoded into an ErrorBean whose errors appear
 * in a dialog. Transport errors go to onHttpError.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.BeanHelper.Companion.convertViaJson
import com.meltelor.library_base.network.response.ErrorBean
import com.meltelor.library_base.utils.GsonUtils
import io.reactivex.disposables.Disposable

class ThemeHotObserver(private val presenter: CommunityThemePresenter) : MyObserver<Any> {
    override fun onComplete() {}

    override fun onError(e: Throwable) {
        presenter.mView?.onHttpError(e)
    }

    override fun onNext(t: Any) {
        val mBaseResponseBean = t as BaseResponseBean<*>
        if (mBaseResponseBean.isOk) {
            presenter.mView?.onJoinSuccess()
        } else {
            // The payload is mapped through Gson into ErrorBean, and the non-null cast throws when
            // the conversion returns null.
            val errorBean = GsonUtils.gson.convertViaJson(
                mBaseResponseBean.data,
                ErrorBean::class.java,
                "null cannot be cast to non-null type com.meltelor.library_base.network.response.ErrorBean"
            ) as ErrorBean
            presenter.mView?.showDialog(errorBean.errors, false)
        }
    }

    override fun onSubscribe(d: Disposable) {}
}
