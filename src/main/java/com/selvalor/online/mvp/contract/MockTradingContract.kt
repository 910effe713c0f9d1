/*
 * Declares the demo trading account contract. Model fetches the demo config, the user, the renewal
 * check, demo creation, the countdown, renewal and gold retrieval, each as Observable<*>. View has
 * one callback per result, and the creation callback takes no argument.
 */
package com.selvalor.online.mvp.contract

import com.selvalor.online.base.mvp.BasePresenter
import com.selvalor.online.base.mvp.IBaseModel
import com.selvalor.online.base.mvp.IBaseMvpView
import com.selvalor.online.bean.DemoConfigBean
import com.selvalor.online.bean.DemoCountdownBean
import com.selvalor.online.bean.DemoRenewalBean
import com.selvalor.online.bean.DemoRenewalCheckBean
import com.selvalor.online.bean.request.RetrieveGoldRequestBean
import com.meltelor.library_base.bean.UserParentBean
import io.reactivex.Observable

interface MockTradingContract {

    interface View : IBaseMvpView {
        fun onDemoConfigLoaded(bean: DemoConfigBean?)
        fun onDemoRenewalCheckLoaded(bean: DemoRenewalCheckBean?)
        /**
         * A View callback with no parameter that shares its name with the Model's getDemoCreate,
         * so any result data never reaches the screen through it.
         */
        fun getDemoCreate()
        fun onDemoCountdownLoaded(bean: DemoCountdownBean?)
        fun onDemoRenewalLoaded(bean: DemoRenewalBean?)
        fun onRetrieveGoldSuccess()
        /**
         * The user bean comes from library_base, unlike this contract's other beans.
         */
        fun onUserLoaded(user: UserParentBean?)
    }

    abstract class Presenter : BasePresenter<Model, View>()

    interface Model : IBaseModel {
        fun getDemoConfig(): Observable<*>
        fun getUser(): Observable<*>
        fun getDemoRenewalCheck(): Observable<*>
        fun getDemoCreate(): Observable<*>
        fun getDemoCountdown(): Observable<*>
        fun getDemoRenewal(): Observable<*>
        /**
         * getRetrieveGold is the only Model call here that takes an argument, and that argument
         * may be null.
         */
        fun getRetrieveGold(request: RetrieveGoldRequestBean?): Observable<*>
    }

}
