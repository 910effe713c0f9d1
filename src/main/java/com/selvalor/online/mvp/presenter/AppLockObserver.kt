/*
 * Handles the app-lock status request for AppLockPresenter's view in three branches. A successful
 * response sets the lock switch from the nested boolean. A failed response with code 403 is passed
 * to the view's onError with its code and message. Any other failure, like a thrown error, clears
 * the password state and shows the network_failed toast.
 */
package com.selvalor.online.mvp.presenter

import app.util.view.ViewExtensions
import com.selvalor.online.R
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.SimpleBooleanDataEntity
import com.selvalor.online.mvp.contract.AppLockContract
import com.meltelor.library_base.utils.CommonUtils
import com.fasterxml.jackson.annotation.AppRes
import io.reactivex.disposables.Disposable

class AppLockObserver(private val presenter: AppLockPresenter) : MyObserver<Any> {
    override fun onNext(o: Any) {
        val baseResponseBean = o as BaseResponseBean<*>
        if (baseResponseBean.isOk) {
            val view: AppLockContract.View? = presenter.mView
            if (view != null) {
                // Both the response data and its inner data may be null; the nullable result is
                // handed to ViewExtensions.isTrue rather than unwrapped here.
                view.setLockEnabled(ViewExtensions.isTrue((baseResponseBean.data as SimpleBooleanDataEntity?)?.data))
                return
            }
            return
        }
        // Only code 403 is forwarded to the view's onError; every other failure code takes the
        // password-clearing path below.
        if (baseResponseBean.code == 403) {
            val view: AppLockContract.View? = presenter.mView
            view?.onError(baseResponseBean.code, baseResponseBean.message)
            return
        }
        val view: AppLockContract.View? = presenter.mView
        if (view != null) {
            view.onPasswordCleared()
        }
        // The toast is shown even when no view is attached, since it does not go through mView.
        CommonUtils.showToastIfNotNull(AppRes.getStringById(R.string.network_failed))
    }

    override fun onError(e: Throwable) {
        val view: AppLockContract.View? = presenter.mView
        if (view != null) {
            view.onPasswordCleared()
        }
        // Mirrors the non-403 failure branch of onNext, so a failed response and a thrown error
        // leave the view in the same state.
        CommonUtils.showToastIfNotNull(AppRes.getStringById(R.string.network_failed))
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onComplete() {
    }
}
