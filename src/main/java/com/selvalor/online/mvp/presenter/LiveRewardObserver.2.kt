package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.meltelor.library_base.network.response.ErrorBean
import io.reactivex.disposables.Disposable

class LiveRewardObserver(
    private val presenter: LiveRewardPresenter,
    private val rewardId: Int
) : MyObserver<Any> {

    override fun onComplete() {}

    override fun onError(e: Throwable) {
        presenter.getView()?.onHttpError(e)
    }

    override fun onNext(t: Any) {
        val mBaseResponseBean = t as BaseResponseBean<*>
        if (mBaseResponseBean.isOk) {
            // rewardId comes from the constructor, not the response, so the view learns which
            // reward was received.
            presenter.getView()?.onLiveRewardReceived(rewardId)
        } else {
            presenter.getView()?.onError(
                mBaseResponseBean.code,
                (mBaseResponseBean.data as ErrorBean?)?.errors
            )
        }
    }

    override fun onSubscribe(d: Disposable) {}
}
