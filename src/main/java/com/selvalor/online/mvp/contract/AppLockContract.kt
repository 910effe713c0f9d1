package com.selvalor.online.mvp.contract

import com.selvalor.online.base.mvp.BasePresenter
import com.selvalor.online.base.mvp.IBaseModel
import com.selvalor.online.base.mvp.IBaseMvpView
import io.reactivex.Observable

interface AppLockContract {
    abstract class Presenter : BasePresenter<Model, View>()
    interface View : IBaseMvpView {
        /**
         * Takes a plain flag, so the view decides how to present each state.
         */
        fun setLockEnabled(enabled: Boolean)
        fun onLockVerified()
        fun onPasswordCleared()
    }

    interface Model : IBaseModel {
        /**
         * pwd is nullable, so implementations must accept a missing password.
         */
        fun checkLockPassword(pwd: String?): Observable<*>
    }
}
