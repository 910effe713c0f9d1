/*
 * Defines the email-binding MVP contract: the model reuses the login model's operations, and the
 * view receives the loaded user, the email code check result, email errors and third-party login
 * results.
 */
package com.selvalor.online.ui.login.mvp.contract

import com.selvalor.online.base.mvp.BasePresenter
import com.selvalor.online.base.mvp.IBaseMvpView
import com.selvalor.online.bean.EmailCodeCheckEntity
import com.selvalor.online.mvp.contract.LoginContract
import com.meltelor.library_base.bean.UserParentBean

interface EmailBindContract {
    interface Model : LoginContract.Model

    interface View : IBaseMvpView {
        fun onUserLoaded(bean: UserParentBean?)
        fun onEmailCodeChecked(checkResultBean: EmailCodeCheckEntity?)
        fun onEmailError(error: String?)
        fun onTripartiteLogin(userParentBean: UserParentBean?)
    }

    abstract class Presenter :
        BasePresenter<Model, View>()
}
