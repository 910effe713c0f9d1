/*
 * Forwards a successful account-details response to the wallet view after the base MvpObserver
 * success handling. It casts the data to AccountDetailsListBean and passes on the refresh and
 * load-more flags fixed when the callback was built.
 */
package com.selvalor.online.ui.mine.wallet.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.bean.AccountDetailsListBean
import com.selvalor.online.ui.mine.wallet.mvp.contract.WalletContract

class AccountDetailsCallback(
    private val presenter: WalletPresenter,
    private val isRefresh: Boolean,
    private val isLoadMore: Boolean,
    view: WalletContract.View,
) : MvpObserver(view) {
    override fun handleSuccess(bean: BaseResponseBean<*>) {
        super.handleSuccess(bean)
        presenter.mView?.showOrderList(bean.data as AccountDetailsListBean?, isRefresh, isLoadMore)
    }
}
