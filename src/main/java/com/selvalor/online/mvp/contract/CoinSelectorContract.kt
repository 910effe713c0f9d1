/*
 * MVP contract for a coin selector with one nullable untyped list callback on the view and two
 * model loaders, one for recharge channels and one for withdraw channels.
 */
package com.selvalor.online.mvp.contract

import com.selvalor.online.base.mvp.BasePresenter
import com.selvalor.online.base.mvp.IBaseModel
import com.selvalor.online.base.mvp.IBaseMvpView
import io.reactivex.Observable

interface CoinSelectorContract {
    abstract class Presenter : BasePresenter<Model, View>()
    interface View : IBaseMvpView {
        fun showCoinChannels(list: List<*>?)
    }

    interface Model : IBaseModel {
        fun loadRechargeChannelList(): Observable<*>
        fun loadWithdrawChannelList(): Observable<*>
    }
}
