/*
 * Declares the MVP contract of the invite screen. Model returns untyped Observables for the invite
 * requests, and the presenter fixes each response type through CommonHelper.createPresenter's type
 * argument. View receives the parsed results, and Presenter binds both through BasePresenter's
 * Model and View type parameters.
 */
package com.selvalor.online.ui.mine.invite.mvp.contract

import com.selvalor.online.base.mvp.BasePresenter
import com.selvalor.online.base.mvp.IBaseModel
import com.selvalor.online.base.mvp.IBaseMvpView
import com.selvalor.online.bean.InviteInfoChildBean
import com.selvalor.online.bean.InviteOrderListBean
import io.reactivex.Observable

interface InviteContract {
    interface Model : IBaseModel {
        fun loadInviteInfo2(): Observable<*>

        fun inviteJoin(): Observable<*>

        fun getRebate(): Observable<*>

        fun updateInviteCode(newInviteCode: String): Observable<*>

        fun loadInviteUserPreview(): Observable<*>
    }

    interface View : IBaseMvpView {
        fun showInviteUserList(data: InviteOrderListBean<*>?)

        fun onInviteJoined()

        fun showInviteInfo(info: InviteInfoChildBean?)
    }

    abstract class Presenter : BasePresenter<Model, View>()
}
