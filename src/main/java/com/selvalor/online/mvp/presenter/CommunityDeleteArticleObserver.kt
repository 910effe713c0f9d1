/*
 * Reports the result of deleting an article. Success calls onDeleteArticleSuccess. On failure, the
 * response payload is turned into an ErrorBean with convertViaJson, and its errors go to onError
 * together with the response code. Transport failures go to onHttpError.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.meltelor.library_base.network.response.ErrorBean
import com.meltelor.library_base.utils.GsonUtils
import com.selvalor.online.bean.BeanHelper.Companion.convertViaJson
import io.reactivex.disposables.Disposable

/**
 * 删除文章 Observer
 */
class CommunityDeleteArticleObserver(private val presenter: CommunityPresenter) :
    MyObserver<BaseResponseBean<Any>> {
    override fun onNext(bean: BaseResponseBean<Any>) {
        if (bean.isOk) {
            presenter.mView?.onDeleteArticleSuccess()
        } else {
            // The payload is typed Any, so it is handed to convertViaJson with ErrorBean as the
            // target class and the result is then cast to ErrorBean.
            val errorBean = GsonUtils.gson.convertViaJson(
                bean.data,
                ErrorBean::class.java,
                "null cannot be cast to non-null type com.meltelor.library_base.network.response.ErrorBean"
            ) as ErrorBean

            presenter.mView?.onError(bean.code, errorBean.errors)
        }
    }

    override fun onError(e: Throwable) {
        presenter.mView?.onHttpError(e)
    }

    override fun onComplete() {}

    override fun onSubscribe(d: Disposable) {}
}
