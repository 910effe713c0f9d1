/*
 * Loads the withdrawal binding record. On success it first saves the record through
 * BindingRecordHelper and then shows it through showBindingRecord. Failures report their code and
 * message through onError, and transport errors go to onHttpError.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.BindingRecordBean
import com.selvalor.online.mvp.contract.WithdrawContract
import com.selvalor.online.utils.helper.BindingRecordHelper
import io.reactivex.disposables.Disposable

/**
 * 提现绑定信息观察者
 * Withdrawal binding information observer
 */
class WithdrawBindingObserver(private val presenter: WithdrawPresenter) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(o: Any) {
        val baseResponseBean = o as BaseResponseBean<BindingRecordBean>

        // Saving is inside this check, so when no view is attached the record is neither saved nor
        // shown.
        if (presenter.mView != null) {
            // The record is saved before it is shown, so whatever showBindingRecord triggers can
            // already read the saved record from BindingRecordHelper.
            if (baseResponseBean.isOk) {
                // 保存绑定信息
                BindingRecordHelper.saveBindingRecord(baseResponseBean.data)
                (presenter.mView as WithdrawContract.View).showBindingRecord(baseResponseBean.data)
            } else {
                (presenter.mView as WithdrawContract.View).onError(baseResponseBean.code, baseResponseBean.message)
            }
        }
    }

    override fun onError(e: Throwable) {
        if (presenter.mView != null) {
            (presenter.mView as WithdrawContract.View).onHttpError(e)
        }
    }

    override fun onComplete() {
    }
}
