/*
 * Shows the VIP room list on the main screen. The constructor hands the view to MvpObserver, and
 * handleSuccess shows only checked data.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.bean.VipRoomListBean
import com.selvalor.online.mvp.contract.MainContract

internal class MainRoomListObserver(
    private val presenter: MainPresenter,
    view: MainContract.View,
) : MvpObserver(view) {
    override fun handleSuccess(bean: BaseResponseBean<*>) {
        // All three conditions must hold before the hard cast to MainContract.View. If mView is
        // another type, the cast throws. If any check fails, the bean is dropped.
        if (presenter.mView != null && bean.isOk() && bean.data != null) {
            (presenter.mView as MainContract.View).showVipRoomList(bean.data as VipRoomListBean)
        }
    }

    /**
     * Failures are swallowed here, so the view gets no onHttpError call.
     */
    override fun onError(e: Throwable) = Unit
}
