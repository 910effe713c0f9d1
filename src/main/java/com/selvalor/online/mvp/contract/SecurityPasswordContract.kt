/*
 * Declares the security-password MVP contract: the Model updates a password given an integer type
 * plus old and new values, or checks one by a nullable real name, and the View shows a result
 * string or learns the password was set.
 */
package com.selvalor.online.mvp.contract

import com.selvalor.online.base.mvp.BasePresenter
import com.selvalor.online.base.mvp.IBaseModel
import com.selvalor.online.base.mvp.IBaseMvpView
import io.reactivex.Observable

interface SecurityPasswordContract {
    interface Model : IBaseModel {
        fun updateSecurityPassword(type: Int, oldPassword: String, newPassword: String): Observable<*>
        fun checkSecurityPassword(realName: String?): Observable<*>
    }

    abstract class Presenter : BasePresenter<Model, View>()
    interface View : IBaseMvpView {
        fun showPasswordResult(data: String?)
        fun onPasswordSet()
    }
}
