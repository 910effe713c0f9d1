/*
 * Declares the VIP-privilege MVP contract: the Model fetches sign-in info, page-jump data for a
 * request bean and privilege data, and the View takes each as a non-null bean, so a presenter must
 * cast and null-check before calling it.
 */
package com.selvalor.online.mvp.contract

import com.selvalor.online.base.mvp.BasePresenter
import com.selvalor.online.base.mvp.IBaseModel
import com.selvalor.online.base.mvp.IBaseMvpView
import com.selvalor.online.bean.IntegralSignInfoBean
import com.selvalor.online.bean.PageJumpBean
import com.selvalor.online.bean.VipPrivilegeBean
import com.selvalor.online.bean.request.PageJumpRequestBean
import io.reactivex.Observable

interface VipPrivilegeContract {
    interface Model : IBaseModel {
        fun getIntegralSignInfo(): Observable<*>
        fun getPageJump(bean: PageJumpRequestBean?): Observable<*>
        fun getVipPrivilege(): Observable<*>
    }

    abstract class Presenter : BasePresenter<Model, View>()
    interface View : IBaseMvpView {
        fun showPageJump(bean: PageJumpBean)
        fun showVipPrivilege(data: VipPrivilegeBean)
        fun showIntegralSignInfo(data: IntegralSignInfoBean)
    }
}
