/*
 * Runs the invite screen's one-shot requests. Each method takes an Observable from the model and
 * passes it through CommonHelper.createPresenter, typed to the expected response. It then
 * subscribes a dedicated callback that is given this presenter and the view. If mModel is null,
 * the safe calls skip the request entirely.
 */
package com.selvalor.online.ui.mine.invite.mvp.presenter

import com.selvalor.online.bean.InviteInfoBean
import com.selvalor.online.bean.InviteOrderListBean
import com.selvalor.online.bean.ItemInviteUserBean
import com.selvalor.online.ui.mine.invite.mvp.contract.InviteContract
import com.selvalor.online.utils.helper.CommonHelper
import com.meltelor.library_base.network.response.ErrorBean
import app.invite2.InviteCloseCallback
import app.invite2.InviteCodeSubscriber
import app.invite2.InviteInfoCallback
import app.invite2.InviteOrderCallback
import app.invite2.InviteRequestErrorCallback

class InvitePresenter : InviteContract.Presenter() {
    fun loadInviteInfo() {
        val observable = mModel?.loadInviteInfo2()
        observable?.compose(CommonHelper.createPresenter<InviteInfoBean?>(mView, true))?.subscribe(
            InviteInfoCallback(this, mView))
    }

    fun joinInvite() {
        val observable = mModel?.inviteJoin()
        observable?.compose(CommonHelper.createPresenter<ErrorBean?>(mView, true))?.subscribe(
            InviteCloseCallback(this, mView))
    }

    fun loadRebate() {
        mModel?.getRebate()?.compose(CommonHelper.createPresenter<ErrorBean?>(mView, true))
            ?.subscribe(InviteRequestErrorCallback(this, mView))
    }

    fun updateInviteCode(newInviteCode: String) {
        val observable = mModel?.updateInviteCode(newInviteCode)
        // Unlike the other callbacks here, this subscriber also gets newInviteCode.
        observable?.compose(CommonHelper.createPresenter<ErrorBean?>(mView, true))?.subscribe(
            InviteCodeSubscriber(this, newInviteCode, mView))
    }

    /**
     * This is the only call here that passes false to createPresenter, where the others pass true.
     * InviteOrderListPresenter names that argument showLoading.
     */
    fun loadInviteUserPreview() {
        val observable = mModel?.loadInviteUserPreview()
        observable?.compose(CommonHelper.createPresenter<InviteOrderListBean<ItemInviteUserBean?>?>(
            mView,
            false
        ))?.subscribe(InviteOrderCallback(this, mView))
    }
}
