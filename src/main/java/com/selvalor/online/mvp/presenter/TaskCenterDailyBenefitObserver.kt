/*
 * Handles the daily-benefit response in the task center. onNext casts the item to
 * BaseResponseBean. On success it signals showDailyBenefit, and otherwise it reports an error
 * message drawn from the payload when one is available. Thrown failures go to onHttpError.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.DailyBenefitBean
import com.selvalor.online.mvp.contract.TaskCenterContract
import io.reactivex.disposables.Disposable

internal class TaskCenterDailyBenefitObserver(
    private val presenter: TaskCenterPresenter,
) : com.selvalor.online.base.mvp.MyObserver<Any> {
    override fun onSubscribe(disposable: Disposable) = Unit

    override fun onNext(value: Any) {
        val response = value as BaseResponseBean<*>
        // On failure the message is the payload's error() result when the data is a
        // DailyBenefitBean that gives a non-null value. Otherwise it falls back to
        // response.message.
        if (response.isOk()) {
            // The payload is only type-checked; the view's showDailyBenefit takes no data
            if ((presenter.mView as? TaskCenterContract.View) != null) {
                // The cast allows null but throws for a payload of any other type. In that case
                // showDailyBenefit is never reached.
                response.data as DailyBenefitBean?
                presenter.mView?.showDailyBenefit()
            }
        } else {
            (presenter.mView as? TaskCenterContract.View)?.onError(
                response.code,
                (response.data as DailyBenefitBean?)?.error() ?: response.message,
            )
        }
    }

    override fun onError(e: Throwable) {
        (presenter.mView as? TaskCenterContract.View)?.onHttpError(e)
    }

    override fun onComplete() = Unit
}
