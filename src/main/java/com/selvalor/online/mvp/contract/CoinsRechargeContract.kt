/*
 * MVP contract for coin recharge: the model loads external apps, recharge channels and a recharge
 * address, and the view shows an order item, an app list and a chain.
 */
package com.selvalor.online.mvp.contract

import com.selvalor.online.base.mvp.BasePresenter
import com.selvalor.online.base.mvp.IBaseModel
import com.selvalor.online.base.mvp.IBaseMvpView
import com.selvalor.online.bean.CoinNoOrderChainBean
import com.selvalor.online.bean.ExternalAppListBean
import com.selvalor.online.bean.ItemCoinNoOrderBean
import io.reactivex.Observable

interface CoinsRechargeContract {
    abstract class Presenter : BasePresenter<Model, View>()
    interface View : IBaseMvpView {
        fun showRechargeOrderItem(bean: ItemCoinNoOrderBean?)
        fun showExternalAppList(bean: ExternalAppListBean)
        fun showRechargeChain(bean: CoinNoOrderChainBean)
    }

    interface Model : IBaseModel {
        fun loadExternalAppList(): Observable<*>
        fun loadRechargeChannelList(): Observable<*>
        /**
         * Both id and chain are non-null, so both must be known before an address can be
         * requested.
         */
        fun loadRechargeAddress(id: Int, chain: String): Observable<*>
    }
}
