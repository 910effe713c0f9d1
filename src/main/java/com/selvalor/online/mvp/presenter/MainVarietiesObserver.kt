/*
 * Loads trading varieties for the main screen: an ok response's nullable VarietiesBean goes
 * through VarietiesHelper.updateVarieties and the returned list is shown, a failure reports its
 * code with the label "Varieties", and some stream errors trigger showLoadMoreError.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.meltelor.library_base.bean.VarietiesBean
import com.meltelor.library_base.helper.VarietiesHelper
import io.reactivex.disposables.Disposable

class MainVarietiesObserver(private val mainPresenter: MainPresenter) : MyObserver<Any> {
    override fun onSubscribe(disposable: Disposable) {
        // Observer接口方法，无需实现
    }

    override fun onNext(data: Any) {
        val baseBean = data as BaseResponseBean<*>
        // Nothing is processed, not even the helper update, while the presenter has no view.
        if (mainPresenter.mView != null) {
            if (baseBean.isOk) {
                val varietiesBean = baseBean.data as VarietiesBean?
                val list = VarietiesHelper.updateVarieties(varietiesBean)
                mainPresenter.mView!!.showVarieties(list)
            } else {
                mainPresenter.mView!!.onError(baseBean.code, "Varieties")
            }
        }
    }

    override fun onError(e: Throwable) {
        // Errors with a null message are dropped as well; for example a message containing "HTTP
        // 403" shows nothing, while any other message triggers showLoadMoreError.
        if (mainPresenter.mView != null && e.message != null) {
            //只处理非 HTTP 403 的错误，不进行闪退
            if (!e.message!!.contains("HTTP 403")) {
                mainPresenter.mView!!.showLoadMoreError()
            }
        }
    }


    override fun onComplete() {
        // Observer接口方法，无需实现
    }
}
