/*
 * Handles the community reply list response, passing ok data to onReplyListLoaded and transport
 * errors to onHttpError; subscription and completion are ignored.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.BeanHelper.Companion.convertViaJson
import com.selvalor.online.bean.LoadReplyBean
import com.selvalor.online.mvp.contract.CommunityContract
import com.meltelor.library_base.network.response.ErrorBean
import com.meltelor.library_base.utils.GsonUtils
import io.reactivex.disposables.Disposable

class CommunityLoadReplyObserver(
    private val presenter: CommunityPresenter,
) : MyObserver<BaseResponseBean<LoadReplyBean>> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(bean: BaseResponseBean<LoadReplyBean>) {
        if (bean.isOk) {
            presenter.mView?.onReplyListLoaded(bean.data)
        } else {
            // The failed response's data, typed as LoadReplyBean, is turned into an ErrorBean
            // through JSON so its errors field can be shown in a dialog; a null conversion result
            // makes the cast throw.
            val errorBean = GsonUtils.gson.convertViaJson(
                bean.data,
                ErrorBean::class.java,
                "null cannot be cast to non-null type com.meltelor.library_base.network.response.ErrorBean"
            ) as ErrorBean
            presenter.mView?.showDialog(errorBean.errors, false)
        }
    }

    override fun onError(e: Throwable) {
        presenter.mView?.onHttpError(e)
    }

    override fun onComplete() {
    }
}
