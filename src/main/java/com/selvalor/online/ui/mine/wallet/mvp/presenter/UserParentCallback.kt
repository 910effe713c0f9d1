/*
 * Passes a successful user-parent response to the wallet view as a UserParentBean. The override
 * does not call the base handleSuccess, so only this cast-and-forward runs.
 */
package com.selvalor.online.ui.mine.wallet.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.ui.mine.wallet.mvp.contract.WalletContract
import com.meltelor.library_base.bean.UserParentBean

class UserParentCallback(
    private val presenter: WalletPresenter,
    view: WalletContract.View,
) : MvpObserver(view) {
    override fun handleSuccess(bean: BaseResponseBean<*>) {
        presenter.mView?.showUser(bean.data as UserParentBean?)
    }
}
