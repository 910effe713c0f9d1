package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.LiveRewardInfoBean
import com.selvalor.online.mvp.contract.LiveRewardContract
import io.reactivex.disposables.Disposable

internal class LiveRewardObserver(
    private val presenter: LiveRewardPresenter,
) : com.selvalor.online.base.mvp.MyObserver<Any> {
    override fun onSubscribe(disposable: Disposable) = Unit

    override fun onNext(value: Any) {
        val response = value as BaseResponseBean<*>
        // Non-ok responses are dropped without any view callback. Only transport errors reach the
        // view, through onHttpError.
        if (response.isOk()) {
            (presenter.view as? LiveRewardContract.View)?.onLiveRewardInfoLoaded(response.data as LiveRewardInfoBean)
        }
    }

    override fun onError(e: Throwable) {
        (presenter.view as? LiveRewardContract.View)?.onHttpError(e)
    }

    override fun onComplete() = Unit
}
