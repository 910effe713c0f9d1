/*
 * Delivers reward history to RewardPresenter's view. A successful reply is cast to
 * RewardHistoryBean for showRewardHistory. A failed one has its data converted into an ErrorBean
 * whose errors text is shown in a dialog, and a transport error goes to onHttpError. Every view
 * call goes through a RewardContract.View cast, so a view of another type receives nothing.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.BeanHelper.Companion.convertViaJson
import com.selvalor.online.bean.RewardHistoryBean
import com.selvalor.online.mvp.contract.RewardContract
import com.meltelor.library_base.network.response.ErrorBean
import com.meltelor.library_base.utils.GsonUtils

import io.reactivex.disposables.Disposable

class RewardHistoryObserver(
    private val presenter: RewardPresenter
) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable) = Unit

    override fun onNext(t: Any) {
        val response = t as BaseResponseBean<*>
        if (response.isOk) {
            (presenter.mView as? RewardContract.View)
                ?.showRewardHistory(response.data as RewardHistoryBean)
        } else {
            // The failure data is untyped, so it is converted through GsonUtils.gson rather than
            // cast.
            val error: ErrorBean = GsonUtils.gson.convertViaJson(
                response.data,
                ErrorBean::class.java,
                "null cannot be cast to non-null type com.meltelor.library_base.network.response.ErrorBean"
            )
            (presenter.mView as? RewardContract.View)
                ?.showDialog(error.errors, false)
        }
    }

    override fun onError(e: Throwable) {
        (presenter.mView as? RewardContract.View)?.onHttpError(e)
    }

    override fun onComplete() = Unit
}
