/*
 * Loads the user for the mine screen. An ok response shows the user bean, while failed responses
 * and stream errors both report code 2088 to the view.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.meltelor.library_base.bean.UserParentBean
import io.reactivex.disposables.Disposable

class MineUserObserver(val presenter: MinePresenter) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onComplete() {
    }

    override fun onNext(t: Any) {
        val baseRespnoseBean = t as BaseResponseBean<*>
        presenter.mView?.also { view ->
            if (baseRespnoseBean.isOk) {
                view.showUser(baseRespnoseBean.data as UserParentBean?)
            } else view.onError(2088, baseRespnoseBean.message)
        }
    }

    override fun onError(e: Throwable) {
        // A stream error reports code 2088 with an empty message before the HTTP error callback,
        // so the view receives both.
        presenter.mView?.also { view ->
            view.onError(2088, "")
            view.onHttpError(e)
        }
    }
}
