/*
 * MVP contract for a security and certification screen whose model loads the user, a wallet list
 * and enhanced KYC status as untyped Observables.
 */
package com.selvalor.online.mvp.contract

import com.selvalor.online.base.mvp.BasePresenter
import com.selvalor.online.base.mvp.IBaseModel
import com.selvalor.online.base.mvp.IBaseMvpView
import com.selvalor.online.bean.EnhancedKycStatusBean
import com.meltelor.library_base.bean.UserParentBean
import io.reactivex.Observable

interface AccountSafeCertificationContract {
    abstract class Presenter : BasePresenter<Model, View>()
    interface View : IBaseMvpView {
        fun showUserInfo(userBean: UserParentBean)
        /**
         * Takes List<*>, so the contract does not fix the element type and the view must check or
         * cast each item.
         */
        fun showMt5WalletList(list: List<*>)
        fun showEnhancedKycStatus(bean: EnhancedKycStatusBean?)
    }

    interface Model : IBaseModel {
        fun getUser(): Observable<*>
        fun loadMt5WalletList(): Observable<*>
        fun getEnhancedKycStatus(): Observable<*>
    }
}
