/*
 * Handles a community block request for CommunityPresenter. Only handleSuccess is overridden, and
 * it ignores the response body, just calling onBlockSuccess on the view.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.mvp.contract.CommunityContract

class CommunityListObserver(
    private val presenter: CommunityPresenter,
    view: CommunityContract.View
) : MvpObserver(view) {
    override fun handleSuccess(t: BaseResponseBean<*>) {
        (presenter.mView as? CommunityContract.View)?.onBlockSuccess()
    }
}
