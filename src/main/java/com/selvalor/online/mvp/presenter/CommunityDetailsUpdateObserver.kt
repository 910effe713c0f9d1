/*
 * Reports the result of a community details update. Success calls onUpdateSuccess with no payload.
 * A rejected response has its data converted through JSON into an ErrorBean, and the bean's errors
 * text is shown in a dialog. Transport errors go to onHttpError.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.BeanHelper.Companion.convertViaJson
import com.meltelor.library_base.network.response.ErrorBean
import com.meltelor.library_base.utils.GsonUtils
import io.reactivex.disposables.Disposable

class CommunityDetailsUpdateObserver(val presenter: CommunityDetailsPresenter) : MyObserver<Any> {
    override fun onComplete() {

    }

    override fun onError(e: Throwable) {
        presenter.mView?.onHttpError(e)
    }

    override fun onNext(o: Any) {
        val bean = o as BaseResponseBean<*>
        if (bean.isOk) {
            presenter.mView?.onUpdateSuccess()
        } else {
            // The result is cast to ErrorBean, so a conversion that yields null or another type
            // throws before the dialog is shown.
            val errorBean = GsonUtils.gson.convertViaJson(
                bean.data,
                com.meltelor.library_base.network.response.ErrorBean::class.java,
                "null cannot be cast to non-null type com.meltelor.library_base.network.response.ErrorBean",
            ) as ErrorBean
            presenter.mView?.showDialog(errorBean.errors, false)
        }
    }

    override fun onSubscribe(d: Disposable) {

    }
}
