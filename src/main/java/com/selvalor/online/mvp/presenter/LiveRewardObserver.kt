/*
 * Holds two observers for live rewards. LiveRewardObserver loads reward info and
 * LiveRewardReceiveObserver reports claiming one reward. Both cast each item to BaseResponseBean,
 * check isOk and route thrown errors to onHttpError. Neither keeps the disposable.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.LiveRewardInfoBean
import com.selvalor.online.mvp.contract.LiveRewardContract
import io.reactivex.disposables.Disposable
import com.selvalor.online.base.mvp.MyObserver
import com.meltelor.library_base.network.response.ErrorBean

/**
 * Only an ok response reaches the view, and its data must be a LiveRewardInfoBean. Any other
 * response ends in onNext without a view call.
 */
internal class LiveRewardObserver(
    private val presenter: LiveRewardPresenter,
) : com.selvalor.online.base.mvp.MyObserver<Any> {
    override fun onSubscribe(disposable: Disposable) = Unit

    override fun onNext(value: Any) {
        val response = value as BaseResponseBean<*>
        if (response.isOk()) {
            (presenter.mView as? LiveRewardContract.View)?.onLiveRewardInfoLoaded(response.data as LiveRewardInfoBean)
        }
    }

    override fun onError(e: Throwable) {
        (presenter.mView as? LiveRewardContract.View)?.onHttpError(e)
    }

    override fun onComplete() = Unit
}

/**
 * Unlike the info observer, this one is public and calls presenter.mView directly without an as?
 * cast. It carries the rewardId it was built with, so the view learns which reward was received.
 */
class LiveRewardReceiveObserver(
    private val presenter: LiveRewardPresenter,
    private val rewardId: Int
) : MyObserver<Any> {

    override fun onComplete() {}

    override fun onError(e: Throwable) {
        presenter.mView?.onHttpError(e)
    }

    override fun onNext(t: Any) {
        val mBaseResponseBean = t as BaseResponseBean<*>
        if (mBaseResponseBean.isOk) {
            presenter.mView?.onLiveRewardReceived(rewardId)
        } else {
            // The failure data must be an ErrorBean or null. Null sends null errors, and any other
            // type throws on the cast.
            presenter.mView?.onError(
                mBaseResponseBean.code,
                (mBaseResponseBean.data as ErrorBean?)?.errors
            )
        }
    }

    override fun onSubscribe(d: Disposable) {}
}
