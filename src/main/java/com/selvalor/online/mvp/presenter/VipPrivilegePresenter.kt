/*
 * Starts the VIP privilege page's three requests. Each is taken from the model, composed with
 * CommonHelper.createPresenter around the view, and subscribed with its own observer that holds
 * this presenter. Only loadVipPrivilege passes true as the second argument, and nothing is
 * requested while the model is null.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.bean.request.PageJumpRequestBean
import com.selvalor.online.mvp.contract.VipPrivilegeContract
import com.selvalor.online.utils.helper.CommonHelper

/**
 * VIP特权页 Presenter
 */
class VipPrivilegePresenter : VipPrivilegeContract.Presenter() {

    /**
     * 获取VIP相关信息
     */
    fun loadVipPrivilege() {
        mModel?.getVipPrivilege()?.compose(CommonHelper.createPresenter(mView, true))?.subscribe(VipPrivilegeObserver(this))
    }

    /**
     * 获取会员签到信息
     */
    fun loadIntegralSignInfo() {
        mModel?.getIntegralSignInfo()?.compose(CommonHelper.createPresenter(mView, false))?.subscribe(VipIntegralSignInfoObserver(this))
    }

    /**
     * 页面跳转接口
     */
    fun jumpToPage(bean: PageJumpRequestBean?) {
        mModel?.getPageJump(bean)?.compose(CommonHelper.createPresenter(mView, false))?.subscribe(VipPageJumpObserver(this))
    }
}
