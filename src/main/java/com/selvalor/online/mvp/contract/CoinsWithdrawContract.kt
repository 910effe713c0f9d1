/*
 * MVP contract for coin withdrawal: the model loads a wallet list, a withdraw detail and channels,
 * and it submits a withdrawal by id with a password.
 */
package com.selvalor.online.mvp.contract

import com.selvalor.online.base.mvp.BasePresenter
import com.selvalor.online.base.mvp.IBaseModel
import com.selvalor.online.base.mvp.IBaseMvpView
import com.selvalor.online.bean.CoinNoOrderChainBean
import com.selvalor.online.bean.ItemCoinNoOrderBean
import com.selvalor.online.bean.ItemCoinNoOrderChainBean
import io.reactivex.Observable

interface CoinsWithdrawContract {
    abstract class Presenter : BasePresenter<Model, View>()
    interface View : IBaseMvpView {
        fun showWithdrawOrderItem(bean: ItemCoinNoOrderBean?)
        fun showWithdrawList(list: List<*>?)
        fun showWithdrawChain(bean: CoinNoOrderChainBean?)
        /**
         * Receives the chain name alongside the item, and both are nullable, so the view must
         * handle either one being absent.
         */
        fun showWithdrawChainItem(bean: ItemCoinNoOrderChainBean?, chain: String?)
    }

    interface Model : IBaseModel {
        fun loadMt5WalletList(): Observable<*>
        fun loadWithdrawDetail(id: Int): Observable<*>
        fun loadWithdrawChannelList (): Observable<*>
        /**
         * id and pwd are non-null, so a submission cannot be made until both are available.
         */
        fun submitWithdraw (id:Int, pwd: String): Observable<*>
    }
}
