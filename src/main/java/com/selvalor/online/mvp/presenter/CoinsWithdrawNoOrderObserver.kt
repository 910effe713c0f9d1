/*
 * Picks the withdrawal method to show from a list response, then asks the presenter to load
 * details for it. A list entry whose code matches the last used method name stored in AppCacheKeys
 * is chosen first; otherwise the first entry is taken. The chosen entry's payId then drives
 * loadWithdrawInfo.
 */
package com.selvalor.online.mvp.presenter

import app.data.filter.CollectionUtils
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.bean.CoinNoOrderBean
import com.selvalor.online.mvp.contract.CoinsWithdrawContract
import java.util.Locale

/**
 * 提币方式列表 Observer
 */
class CoinsWithdrawNoOrderObserver(
    private val presenter: CoinsWithdrawPresenter,
    view: CoinsWithdrawContract.View
) : MvpObserver(view) {

    /**
     * 成功回调
     * @param bean 成功数据
     */
    override fun handleSuccess(bean: BaseResponseBean<*>) {
        // A null data field ends handling here, so neither the view nor the presenter hears
        // anything.
        val responseBean = bean.data as CoinNoOrderBean? ?: return

        // 优先选中上次使用的提币方式，否则取列表第一项
        val item = responseBean.payList
            ?.firstOrNull {
                // Both sides are uppercased with Locale.ROOT, so a stored usdt matches code USDT
                // whatever the device locale is; an entry with a null code never matches.
                AppCacheKeys.lastNoOrderCoinWithdrawName.get().uppercase(Locale.ROOT) ==
                        it?.code?.uppercase(Locale.ROOT)
            } ?: CollectionUtils.firstOrNullSafe(responseBean.payList)

        // The view is told even when no entry was found; in that case item is null and no detail
        // load follows.
        presenter.mView?.showWithdrawOrderItem(item)

        item?.payId?.let { payId ->
            presenter.loadWithdrawInfo(payId)
        }
    }
}
