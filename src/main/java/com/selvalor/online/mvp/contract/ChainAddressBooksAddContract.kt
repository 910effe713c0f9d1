/*
 * MVP contract for adding a chain address book entry: the model loads an existing address by id,
 * lists withdraw channels and saves the entry.
 */
package com.selvalor.online.mvp.contract

import com.selvalor.online.base.mvp.BasePresenter
import com.selvalor.online.base.mvp.IBaseModel
import com.selvalor.online.base.mvp.IBaseMvpView
import com.selvalor.online.bean.CoinNoOrderChainBean
import com.selvalor.online.bean.ItemCoinNoOrderBean
import io.reactivex.Observable

interface ChainAddressBooksAddContract {
    abstract class Presenter : BasePresenter<Model, View>()
    interface View : IBaseMvpView {
        fun showCoinNoOrderChain(bean: CoinNoOrderChainBean?)
        fun showCoinNoOrderItem(bean: ItemCoinNoOrderBean?)
        fun onChainAddressSaved()
    }

    interface Model : IBaseModel {
        fun loadChainAddress(id: Int): Observable<*>
        fun loadWithdrawChannelList(): Observable<*>
        /**
         * Takes a raw string map rather than a request bean, so this contract does not fix its
         * keys.
         */
        fun saveChainAddress(maps: HashMap<String, String>): Observable<*>
    }
}
