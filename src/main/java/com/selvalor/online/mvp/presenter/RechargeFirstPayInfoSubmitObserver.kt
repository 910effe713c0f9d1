/*
 * Handles the first recharge payment info submission for RechargeInformationPresenter. Ok
 * responses call onSubmitSuccess, and other responses are decoded into an ErrorBean whose errors
 * are shown in a dialog. Transport failures go to onHttpError.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.meltelor.library_base.network.response.ErrorBean
import com.selvalor.online.bean.BeanHelper.Companion.convertViaJson
import com.meltelor.library_base.utils.GsonUtils
import io.reactivex.disposables.Disposable

class RechargeFirstPayInfoSubmitObserver(private val presenter: RechargeInformationPresenter) : MyObserver<Any> {
    override fun onComplete() {}

    override fun onError(e: Throwable) {
        presenter.mView?.onHttpError(e)
    }

    override fun onNext(t: Any) {
        // A value that is not a BaseResponseBean throws ClassCastException here.
        val mBaseResponseBean = t as BaseResponseBean<*>
        if (mBaseResponseBean.isOk) {
            presenter.mView?.onSubmitSuccess()
        } else {
            // The untyped payload is mapped into ErrorBean through the shared Gson instance, and
            // if that yields null the non-null cast throws.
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
