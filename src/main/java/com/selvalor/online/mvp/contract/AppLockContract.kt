/*
 * MVP contract for an app lock: the model checks a lock password, and the view reacts to lock
 * state, verification, clearing and lost connectivity.
 */
package com.selvalor.online.mvp.contract

import com.selvalor.online.base.mvp.BasePresenter
import com.selvalor.online.base.mvp.IBaseModel
import com.selvalor.online.base.mvp.IBaseMvpView
import io.reactivex.Observable
import com.selvalor.online.mvp.presenter.CheckPasswordBean

interface AppLockContract {
    abstract class Presenter : BasePresenter<Model, View>()
    interface View : IBaseMvpView {
        fun setLockEnabled(enabled: Boolean)
        fun onLockVerified()
        fun onPasswordCleared()
        fun onNetworkUnavailable()
        /**
         * Its CheckPasswordBean parameter is imported from the presenter package, so this contract
         * depends on that package.
         */
        fun unlockCallback(bean: CheckPasswordBean?)
    }

    interface Model : IBaseModel {
        fun checkLockPassword(pwd: String): Observable<*>
    }
}
