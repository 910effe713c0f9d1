/*
 * Reports the logout request outcome to the logout view. Success calls onLogoutSuccess, a
 * rejection is converted through JSON into an ErrorBean, and transport errors go to onHttpError.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.BeanHelper.Companion.convertViaJson
import com.meltelor.library_base.network.response.ErrorBean
import com.meltelor.library_base.utils.GsonUtils
import io.reactivex.disposables.Disposable

class LogoutObserver(val presenter: LogoutPresenter) : MyObserver<Any> {
    override fun onComplete() {

    }

    override fun onError(e: Throwable) {
        presenter.mView?.onHttpError(e)
    }

    override fun onNext(o: Any) {
        val bean = o as BaseResponseBean<*>
        if (bean.isOk) {
            presenter.mView?.onLogoutSuccess()
        }else {
            val errorBean = GsonUtils.gson.convertViaJson(
                bean.data,
                com.meltelor.library_base.network.response.ErrorBean::class.java,
                "null cannot be cast to non-null type com.meltelor.library_base.network.response.ErrorBean",
            ) as ErrorBean
            // Unlike the community observers, the rejection goes to onError with the server's code
            // and the ErrorBean's errors text, rather than to a dialog.
            presenter.mView?.onError(bean.code, errorBean.errors)
        }
    }

    override fun onSubscribe(d: Disposable) {}
}
