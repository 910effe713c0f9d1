/*
 * Reports the result of the logout verification request. An ok response calls onVerifyCodeSuccess
 * on the view. A failed response is converted into an ErrorBean, and its errors text is shown as a
 * short toast. Stream errors go to the view's onHttpError.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.BeanHelper.Companion.convertViaJson
import com.meltelor.library_base.network.response.ErrorBean
import common.CommonUtils
import com.meltelor.library_base.utils.GsonUtils
import io.reactivex.disposables.Disposable

class LogoutResultObserver(private val logoutPresenter: LogoutPresenter) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable?) {}

    override fun onNext(resultBean: Any) {
        val resultBean = resultBean as BaseResponseBean<*>
        if (resultBean.isOk) {
            logoutPresenter.mView?.onVerifyCodeSuccess()
        } else {
            val error =
                GsonUtils.gson.convertViaJson(
                    resultBean.data,
                    ErrorBean::class.java,
                    "null cannot be cast to non-null type com.meltelor.library_base.network.response.ErrorBean"
                ) as ErrorBean
            // The toast does not depend on the view, so it appears even when the presenter holds
            // none, while a null conversion result throws at the cast above.
            CommonUtils.showShortToast(error.errors)
        }
    }

    override fun onError(e: Throwable) {
        logoutPresenter.mView?.onHttpError(e)
    }

    override fun onComplete() {}
}
