/*
 * Handles the community hot theme response: ok data goes to onHotThemeLoaded, and transport errors
 * go to onHttpError.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.BeanHelper.Companion.convertViaJson
import com.selvalor.online.bean.HotThemeBean
import com.selvalor.online.mvp.contract.CommunityContract
import com.meltelor.library_base.network.response.ErrorBean
import com.meltelor.library_base.utils.GsonUtils
import io.reactivex.disposables.Disposable

/**
 * 社区热门主题 Observer
 */
class CommunityHotThemeObserver(
    private val presenter: CommunityPresenter,
) : MyObserver<BaseResponseBean<HotThemeBean>> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(bean: BaseResponseBean<HotThemeBean>) {
        if (bean.isOk) {
            presenter.mView?.onHotThemeLoaded(bean.data)
        } else {
            // On failure the payload is re-read as ErrorBean by converting it through JSON, and
            // its errors text is shown in a dialog with false as the second argument; the as
            // ErrorBean cast throws if the conversion yields null.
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
