/*
 * Starts the email-binding requests on the model and hands each response stream to its own
 * observer. Before that, each stream is composed with CommonHelper.createPresenter bound to the
 * view, and only the third-party login passes true.
 */
package com.selvalor.online.ui.login.mvp.presenter

import com.selvalor.online.bean.request.LoginTripartiteRequestBean
import com.selvalor.online.bean.request.RegisterCodeCheckRequestBean
import com.selvalor.online.ui.login.mvp.contract.EmailBindContract
import com.selvalor.online.utils.helper.CommonHelper
import emailbind.EmailBindObserver
import emailbind.EmailBindSubmitObserver
import emailbind.EmailCodeCheckObserver

class EmailBindPresenter : EmailBindContract.Presenter() {
    fun loadUser() {
        mModel.user
            .compose(CommonHelper.createPresenter(mView, false))
            .subscribe(EmailBindSubmitObserver(this))
    }

    fun loginTripartite(bean: LoginTripartiteRequestBean) {
        mModel.getTripartiteLogin(bean)
            .compose(CommonHelper.createPresenter(mView, true))
            .subscribe(EmailBindObserver(this))
    }

    fun checkEmailCode(bean: RegisterCodeCheckRequestBean) {
        // Unlike the other two observers, the code-check observer also receives the view directly.
        mModel.checkRegisterEmailCode(bean)
            .compose(CommonHelper.createPresenter(mView, false))
            .subscribe(EmailCodeCheckObserver(this, mView))
    }
}
