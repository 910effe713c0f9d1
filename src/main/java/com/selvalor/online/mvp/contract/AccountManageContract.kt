/*
 * MVP contract for account management: the model fetches the user and VIP privileges as untyped
 * Observables, and the view has non-null callbacks for a UserParentBean and a VipPrivilegeBean.
 */
package com.selvalor.online.mvp.contract

import com.selvalor.online.base.mvp.BasePresenter
import com.selvalor.online.base.mvp.IBaseModel
import com.selvalor.online.base.mvp.IBaseMvpView
import com.selvalor.online.bean.VipPrivilegeBean
import com.meltelor.library_base.bean.UserParentBean
import io.reactivex.Observable

interface AccountManageContract {

    abstract class Presenter : BasePresenter<Model, View>()

    interface View : IBaseMvpView {
        fun showUserInfo(bean: UserParentBean)
        fun showVipPrivilege(bean: VipPrivilegeBean)
    }

    interface Model : IBaseModel {
        fun getUser(): Observable<*>
        fun getVipPrivilege(): Observable<*>
    }
}
