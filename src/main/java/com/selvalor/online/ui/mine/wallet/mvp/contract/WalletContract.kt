/*
 * Defines the contract for the main wallet screen. The Model exposes one Observable per server
 * call, which WalletPresenter composes and subscribes to. The View receives one nullable bean for
 * each kind of wallet data. The order list callback also carries the flags that the request was
 * made with.
 */
package com.selvalor.online.ui.mine.wallet.mvp.contract

import com.selvalor.online.base.mvp.BasePresenter
import com.selvalor.online.base.mvp.IBaseModel
import com.selvalor.online.base.mvp.IBaseMvpView
import com.selvalor.online.bean.AccountDetailsListBean
import com.selvalor.online.bean.EnhancedKycStatusBean
import com.selvalor.online.bean.HedgingInfoBean
import com.selvalor.online.bean.MineBonusBean
import com.selvalor.online.bean.WalletMt5AccountBean
import com.selvalor.online.bean.request.WalletPageRequestBean
import com.meltelor.library_base.bean.UserParentBean
import io.reactivex.Observable

interface WalletContract {
    interface View : IBaseMvpView {
        fun showUser(userBean: UserParentBean?)
        fun showPasswordMessage(message: String?)
        fun showHedgingInfo(hedgingInfoBean: HedgingInfoBean?)
        fun showEnhancedKycStatus(enhancedKycStatusBean: EnhancedKycStatusBean?)
        fun showMineBonus(mineBonusBean: MineBonusBean?)
        fun showMt5Account(accountBean: WalletMt5AccountBean?)
        /**
         * WalletPresenter.loadOrderList passes refresh and loadMore through unchanged. The View
         * therefore sees the same flags that were given when the page was requested.
         */
        fun showOrderList(
            accountDetailsListBean: AccountDetailsListBean?,
            refresh: Boolean,
            loadMore: Boolean
        )
    }

    interface Model : IBaseModel {
        fun getUser(): Observable<*>?
        fun loadHedgingAccountData(): Observable<*>?
        fun loadMt5WalletDetail2(accountSign: Int): Observable<*>?
        fun loadOrderList(bean: WalletPageRequestBean): Observable<*>?
        fun resetPassword2(platform: Int, key: String): Observable<*>?
        fun getEnhancedKycStatus(): Observable<*>?
        fun getMineBonus(): Observable<*>?

    }

    abstract class Presenter : BasePresenter<Model, View>()
}
