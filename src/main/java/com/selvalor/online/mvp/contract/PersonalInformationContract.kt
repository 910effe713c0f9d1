/*
 * Declares the personal information contract. Model loads the VIP bar, the demo config, the user,
 * VIP privileges and the demo countdown as Observable<*>. View has a callback for each result.
 */
package com.selvalor.online.mvp.contract

import com.selvalor.online.base.mvp.BasePresenter
import com.selvalor.online.base.mvp.IBaseModel
import com.selvalor.online.base.mvp.IBaseMvpView
import com.selvalor.online.bean.DemoConfigBean
import com.selvalor.online.bean.DemoCountdownBean
import com.selvalor.online.bean.VipBarBean
import com.selvalor.online.bean.VipPrivilegeBean
import com.meltelor.library_base.bean.UserParentBean
import io.reactivex.Observable

interface PersonalInformationContract {

    interface View : IBaseMvpView {
        fun onUserLoaded(bean: UserParentBean?)
        /**
         * Here the privilege, countdown and VIP bar beans are non-null, while the user and demo
         * config callbacks accept null, so a presenter must resolve missing values for the first
         * three.
         */
        fun onVipPrivilegeLoaded(bean: VipPrivilegeBean)
        fun onDemoCountdownLoaded(bean: DemoCountdownBean)
        fun onVipBarLoaded(bean: VipBarBean)
        fun onDemoConfigLoaded(bean: DemoConfigBean?)
    }

    abstract class Presenter : BasePresenter<Model, View>()

    /**
     * No Model call here takes an argument.
     */
    interface Model : IBaseModel {
        fun loadVipBarData(): Observable<*>
        fun getDemoConfig(): Observable<*>
        fun getUser(): Observable<*>
        fun getVipPrivilege(): Observable<*>
        fun getDemoCountdown(): Observable<*>
    }

}
