/*
 * Loads the binding record for the change-binding verification screen. On success the record is
 * first saved through BindingRecordHelper and then shown on the presenter's view if one is
 * attached. A response that is not ok is ignored, and thrown errors go to the view's onHttpError.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.BindingRecordBean
import com.selvalor.online.mvp.contract.ChangeBindingVerifyContract
import com.selvalor.online.utils.helper.BindingRecordHelper
import io.reactivex.disposables.Disposable

class ChangeBindingRecordObserver(private val presenter: ChangeBindingVerifyPresenter) :
    MyObserver<Any> {
    override fun onNext(o: Any) {
        val baseResponseBean = o as BaseResponseBean<*>
        if (baseResponseBean.isOk) {
            // Saving happens before the view check, so the record is kept even when no view is
            // attached; a null body is passed on as null.
            BindingRecordHelper.saveBindingRecord(baseResponseBean.data as BindingRecordBean?)
            val view: ChangeBindingVerifyContract.View? = presenter.mView
            if (view != null) {
                view.showBindingRecord(baseResponseBean.data as BindingRecordBean?)
            }
        }
    }

    override fun onError(e: Throwable) {
        val view: ChangeBindingVerifyContract.View? = presenter.mView
        view?.onHttpError(e)
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onComplete() {
    }
}
