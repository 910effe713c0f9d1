package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.mvp.contract.CommunityContract

/**
 * Result of lifting a block on a user (loadHistory, the cancel-shield call). The view reloads the
 * profile in onFollowSuccess.
 */
class CommunityRankingObserver(
    private val presenter: CommunityPresenter,
    view: CommunityContract.View?
) : MvpObserver(view) {
    override fun handleSuccess(bean: BaseResponseBean<*>) {
        presenter.mView?.onFollowSuccess()
    }
}
