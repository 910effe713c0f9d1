/*
 * Loads how many people have joined a community theme. onNext casts the item to BaseResponseBean
 * and sends ok data to onThemePeopleJoinCountLoaded. Failed responses go through the same
 * ErrorBean conversion and showDialog path as the report observer. Exceptions reach onHttpError,
 * and the subscription's disposable is ignored.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.BeanHelper.Companion.convertViaJson
import com.selvalor.online.bean.ThemePeopleJoinCountBean
import com.selvalor.online.mvp.contract.CommunityThemeContract
import com.meltelor.library_base.network.response.ErrorBean
import com.meltelor.library_base.utils.GsonUtils
import io.reactivex.disposables.Disposable

internal class CommunityThemeObserver2(
    private val presenter: CommunityThemePresenter,
) : com.selvalor.online.base.mvp.MyObserver<Any> {
    override fun onSubscribe(disposable: Disposable) = Unit

    override fun onNext(value: Any) {
        val response = value as BaseResponseBean<*>
        // The payload must be a non-null ThemePeopleJoinCountBean, or the cast throws inside
        // onNext. The call is skipped when mView is null or not a CommunityThemeContract.View.
        if (response.isOk()) {
            (presenter.mView as? CommunityThemeContract.View)
                ?.onThemePeopleJoinCountLoaded(response.data as ThemePeopleJoinCountBean)
        } else {
            // The failure payload is converted to ErrorBean through the shared Gson instance. Only
            // its errors field reaches the dialog, so the response code and message are not shown.
            val error = GsonUtils.gson.convertViaJson(
                response.data,
                ErrorBean::class.java,
                "null cannot be cast to non-null type com.meltelor.library_base.network.response.ErrorBean",
            ) as ErrorBean
            (presenter.mView as? CommunityThemeContract.View)?.showDialog(error.errors, false)
        }
    }

    override fun onError(e: Throwable) {
        (presenter.mView as? CommunityThemeContract.View)?.onHttpError(e)
    }

    override fun onComplete() = Unit
}
