/*
 * Shows update-version information on the settings screen. handleSuccess casts the bean's data to
 * UpdateVersionInfoBean and passes it to showUpdateVersion on presenter.mView.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.bean.UpdateVersionInfoBean
import com.selvalor.online.mvp.contract.SettingContract

internal class SettingUpdateVersionObserver(
    private val presenter: SettingPresenter,
    view: SettingContract.View,
) : MvpObserver(view) {
    override fun handleSuccess(bean: BaseResponseBean<*>) {
        (presenter.mView as? SettingContract.View)?.showUpdateVersion(bean.data as UpdateVersionInfoBean)
    }

    /**
     * Errors go to presenter.mView, not the view given to the constructor, and only when it is a
     * SettingContract.View.
     */
    override fun onError(e: Throwable) {
        (presenter.mView as? SettingContract.View)?.onHttpError(e)
    }
}
