/*
 * Forwards a successful response's data to the community view's onGrowingUpInfoLoaded, cast as a
 * nullable GrowingUpInfoBean. Failed responses and thrown errors are left to MvpObserver.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.bean.GrowingUpInfoBean
import com.selvalor.online.mvp.contract.CommunityContract

class CommunityGrowingUpCallback(
    private val presenter: CommunityPresenter,
    v: CommunityContract.View
) : MvpObserver(v) {
    override fun handleSuccess(base: BaseResponseBean<*>) {
        presenter.mView?.onGrowingUpInfoLoaded(base.data as GrowingUpInfoBean?)
    }
}
