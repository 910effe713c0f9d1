/*
 * Handles the response of a request whose success the view receives as onUnblockSuccess. On
 * failure the response data is turned into an ErrorBean through the shared Gson instance, and its
 * errors are shown in a dialog. Thrown errors go to onHttpError.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.BeanHelper.Companion.convertViaJson
import com.meltelor.library_base.network.response.ErrorBean
import com.meltelor.library_base.utils.GsonUtils
import io.reactivex.disposables.Disposable

class CommunityDetailsErrorObserver(private val presenter: CommunityDetailsPresenter) : MyObserver<Any> {

    override fun onError(e: Throwable) {
        presenter.mView?.onHttpError(e)
    }

    override fun onComplete() {
    }

    override fun onNext(baseResponseBean: Any) {
        val baseResponseBean = baseResponseBean as BaseResponseBean<*>
        if (baseResponseBean.isOk) {
            presenter.mView?.onUnblockSuccess()
        } else {
            // Data is converted with Gson rather than cast directly. Because the result is then
            // cast to a non-null ErrorBean, a null conversion result throws inside onNext.
            val errorBean = GsonUtils.gson.convertViaJson(
                baseResponseBean.data,
                ErrorBean::class.java,
                "null cannot be cast to non-null type com.meltelor.library_base.network.response.ErrorBean"
            ) as ErrorBean
            presenter.mView?.showDialog(errorBean.errors, false)
        }
    }

    override fun onSubscribe(d: Disposable) {
    }
}
