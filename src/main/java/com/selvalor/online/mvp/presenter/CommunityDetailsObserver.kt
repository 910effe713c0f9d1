/*
 * Delivers article details for the community screen. A successful response goes to
 * onArticleDetailsLoaded. A failed one is converted into an ErrorBean whose errors go to
 * showDialog with false as the second argument. A thrown error goes to onHttpError, and every
 * branch skips silently when presenter.mView is null.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.ArticleDetailsBean
import com.selvalor.online.bean.BeanHelper.Companion.convertViaJson
import com.selvalor.online.mvp.contract.CommunityContract
import com.meltelor.library_base.network.response.ErrorBean
import com.meltelor.library_base.utils.GsonUtils
import io.reactivex.disposables.Disposable

class CommunityDetailsObserver(private val presenter: CommunityPresenter) : MyObserver<Any> {

    override fun onNext(o: Any) {
        val baseResponseBean = o as BaseResponseBean<*>
        if (baseResponseBean.isOk) {
            val view: CommunityContract.View? = presenter.mView
            if (view != null) {
                view.onArticleDetailsLoaded(baseResponseBean.data as ArticleDetailsBean?)
                // Returning on both paths keeps success responses out of the ErrorBean conversion
                // below.
                return
            }
            return
        }
        // The failure body is read back through the shared Gson instance; a null conversion result
        // throws at the non-null cast.
        val errorBean: ErrorBean = GsonUtils.gson.convertViaJson(
            baseResponseBean.data, ErrorBean::class.java,
            "null cannot be cast to non-null type com.meltelor.library_base.network.response.ErrorBean"
        ) as ErrorBean
        val view: CommunityContract.View? = presenter.mView
        view?.showDialog(errorBean.errors, false)
    }

    override fun onError(e: Throwable) {
        val view: CommunityContract.View? = presenter.mView
        view?.onHttpError(e)
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onComplete() {
    }
}
