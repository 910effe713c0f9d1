/*
 * Fetches the ID type configuration for certification. Success hands the IdTypeConfigBean to
 * showIdTypeConfig. Failure converts the response's data payload into an ErrorBean and shows its
 * errors through showDialog, and a transport error goes to onHttpError.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.BeanHelper.Companion.convertViaJson
import com.selvalor.online.bean.IdTypeConfigBean
import com.selvalor.online.mvp.contract.CertificationContract
import com.meltelor.library_base.network.response.ErrorBean
import com.meltelor.library_base.utils.GsonUtils
import io.reactivex.disposables.Disposable

/**
 * 证件类型配置观察者
 * Observer for ID type configuration
 */
class IdTypeConfigObserver(private val presenter: CertificationPresenter) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(o: Any) {
        val baseResponseBean = o as BaseResponseBean<IdTypeConfigBean>
        if (baseResponseBean.isOk) {
            val data = baseResponseBean.data
            if (presenter.mView != null) {
                (presenter.mView as CertificationContract.View).showIdTypeConfig(data)
            }
        } else {
            // The failure detail is read from data rather than from code or message.
            // convertViaJson on the shared Gson instance maps that payload to ErrorBean, and the
            // result is then cast to ErrorBean.
            val errorBean = GsonUtils.gson.convertViaJson(
                baseResponseBean.data, ErrorBean::class.java,
                "null cannot be cast to non-null type com.meltelor.library_base.network.response.ErrorBean"
            ) as ErrorBean
            (presenter.mView as CertificationContract.View?)?.showDialog(errorBean.errors, false)
        }
    }

    override fun onError(e: Throwable) {
        // As in the success branch, the callback runs only while the presenter holds a view.
        if (presenter.mView != null) {
            (presenter.mView as CertificationContract.View)?.onHttpError(e)
        }
    }

    override fun onComplete() {
    }
}
