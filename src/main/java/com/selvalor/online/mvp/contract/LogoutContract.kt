/*
 * Declares the account-deletion contract. Model submits the logout, sends a verification code, and
 * fetches whether deletion is enabled, the deletion reasons and the binding record, each as
 * Observable<*>. View gets a callback for each.
 */
package com.selvalor.online.mvp.contract

import com.selvalor.online.base.mvp.BasePresenter
import com.selvalor.online.base.mvp.IBaseModel
import com.selvalor.online.base.mvp.IBaseMvpView
import com.selvalor.online.bean.BindingRecordBean
import com.selvalor.online.bean.DelAccountEnabledBean
import com.selvalor.online.bean.DelAccountReasonBean
import io.reactivex.Observable

interface LogoutContract {

    interface View : IBaseMvpView {
        fun onLogoutSuccess()
        /**
         * Takes no data and matches sendLogoutCode, just as onLogoutSuccess matches submitLogout.
         */
        fun onVerifyCodeSuccess()
        fun onDelAccountEnabledLoaded(bean: DelAccountEnabledBean?)
        fun onDelAccountReasonLoaded(bean: DelAccountReasonBean?)
        fun onBindingRecordLoaded(bean: BindingRecordBean?)
    }

    abstract class Presenter : BasePresenter<Model, View>()

    interface Model : IBaseModel {
        /**
         * All three inputs accept null: password, email, and an Int type.
         */
        fun submitLogout(password: String?, email: String?, type: Int?): Observable<*>
        fun sendLogoutCode(acType: Int?, client: String?): Observable<*>
        fun getDelAccountEnabled(): Observable<*>
        fun getDelAccountReason(): Observable<*>
        fun getBindingRecord(): Observable<*>
    }

}
