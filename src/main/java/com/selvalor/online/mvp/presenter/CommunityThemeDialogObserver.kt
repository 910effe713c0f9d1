/*
 * Reports a community-theme request: an ok BaseResponseBean ends the view's refresh, a failed one
 * has its data turned into an ErrorBean whose errors are shown in a dialog, and transport errors
 * go to onHttpError.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.BeanHelper.Companion.convertViaJson
import com.meltelor.library_base.network.response.ErrorBean
import com.meltelor.library_base.utils.GsonUtils
import io.reactivex.disposables.Disposable

class CommunityThemeDialogObserver(private val communityThemePresenter: CommunityThemePresenter) : MyObserver<Any> {
    override fun onSubscribe(disposable: Disposable) {

    }

    override fun onNext(data: Any) {
        val baseBean = data as BaseResponseBean<*>
        if (baseBean.isOk) {
            communityThemePresenter.mView?.onRefreshComplete()
        } else {
            // The payload goes through convertViaJson with the shared Gson instead of a direct
            // cast, and the result is then cast to ErrorBean, which throws if that call returns
            // null.
            val errorBean = GsonUtils.gson.convertViaJson(
                baseBean.data,
                com.meltelor.library_base.network.response.ErrorBean::class.java,
                "null cannot be cast to non-null type com.meltelor.library_base.network.response.ErrorBean"
            ) as ErrorBean
            communityThemePresenter.mView?.showDialog(errorBean.errors, false)
        }
    }

    override fun onError(e: Throwable) {
        communityThemePresenter.mView?.onHttpError(e)
    }

    override fun onComplete() {

    }
}
