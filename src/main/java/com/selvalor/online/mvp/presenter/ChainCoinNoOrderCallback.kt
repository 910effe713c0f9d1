/*
 * Picks one coin entry from a CoinNoOrderBean response, shows it on the presenter's view and
 * stores its pay id on the presenter through selectPayId. Only the success path is overridden, so
 * failed responses and thrown errors take MvpObserver's default handling.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.bean.CoinNoOrderBean
import com.selvalor.online.bean.ItemCoinNoOrderBean
import com.selvalor.online.mvp.contract.ChainAddressBooksAddContract
import app.data.filter.CollectionUtils
import java.util.Locale

class ChainCoinNoOrderCallback(
    private val presenter: ChainAddressBooksAddPresenter,
    v: ChainAddressBooksAddContract.View?
) : MvpObserver(v) {

    override fun handleSuccess(base: BaseResponseBean<*>) {
        // Null data returns at once, leaving both the view and the selected pay id unchanged. The
        // match below ignores case on both sides, so a cached "usdt" picks code "USDT"; an entry
        // or code that is null never matches.
        val sel = base.data as CoinNoOrderBean? ?: return
        // Prefer the entry matching the current coin code, otherwise fall back to the first one
        val selected = sel.payList
            ?.firstOrNull { AppCacheKeys.lastNoOrderCoinWithdrawName.get().uppercase(Locale.getDefault()) == it?.code?.uppercase(Locale.getDefault()) }
            ?: CollectionUtils.firstOrNullSafe(sel.payList) as ItemCoinNoOrderBean?
        presenter.mView?.showCoinNoOrderItem(selected)
        // When no entry is found the view still receives null, but selectPayId is not called;
        // otherwise payId goes through toInt first.
        selected?.payId?.let { presenter.selectPayId(it.toInt()) }

    }
}
