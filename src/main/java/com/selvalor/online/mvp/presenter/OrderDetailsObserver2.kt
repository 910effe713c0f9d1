/*
 * Handles the cancel-order response. Success only calls onCancelOrderSuccess and ignores any data.
 * A failed response has its data converted into an ErrorBean, so its errors can go to onError with
 * the response code.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.BeanHelper.Companion.convertViaJson
import com.selvalor.online.mvp.contract.OrderDetailsContract
import com.meltelor.library_base.network.response.ErrorBean
import com.meltelor.library_base.utils.GsonUtils
import io.reactivex.disposables.Disposable

class OrderDetailsObserver2(
    private val presenter: OrderDetailsPresenter
) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable?) {}

    override fun onNext(obj: Any) {
        val bean = obj as BaseResponseBean<*>
        if (bean.isOk) {
            presenter.mView?.onCancelOrderSuccess()
        } else {
            // The data is converted through Gson via JSON into ErrorBean, and the result is
            // force-cast. A conversion that does not yield an ErrorBean throws here.
            val errorBean = GsonUtils.gson.convertViaJson(
                bean.data,
                ErrorBean::class.java,
                "null cannot be cast to non-null type com.meltelor.library_base.network.response.ErrorBean",
            ) as ErrorBean
            presenter.mView?.onError(bean.code, errorBean.errors)
        }
    }

    override fun onError(e: Throwable) {
        presenter.mView?.onHttpError(e)
    }

    override fun onComplete() {}
}
