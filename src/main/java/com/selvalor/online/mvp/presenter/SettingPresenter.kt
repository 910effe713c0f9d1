/*
 * Starts three settings requests (log report, version update and privacy policy). Each is composed
 * with CommonHelper.createPresenter and handed to a separate observer that holds this presenter.
 * None runs while mModel is null.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.bean.request.ReportLogRequestBean
import com.selvalor.online.mvp.contract.SettingContract
import com.selvalor.online.utils.helper.CommonHelper

class SettingPresenter : SettingContract.Presenter() {
    //上报日志
    fun reportLog(bean: ReportLogRequestBean) {
        // This call passes false to createPresenter, while the version and privacy requests pass
        // true.
        mModel?.getReportLog(bean)
            ?.compose(CommonHelper.createPresenter(mView, false))
            ?.subscribe(SettingActionObserver(this))
    }

    /**
     * version may be null and is forwarded as is; unlike the other observers here,
     * SettingUpdateVersionObserver also receives mView directly.
     */
    fun loadSettingData(version: Int?) {
        //获取版本更新数据
        mModel?.getUpdateVersion(version)
            ?.compose(
                CommonHelper.createPresenter(
                    mView,
                    true
                )
            )
            ?.subscribe(
                SettingUpdateVersionObserver(
                    this,
                    mView
                )
            )
    }

    fun loadPrivacyPolicy() {
        //获取PrivacyPolicy数据
        mModel?.getPrivacyPolicy()
            ?.compose(
                CommonHelper.createPresenter(
                    mView,
                    true
                )
            )
            ?.subscribe(
                SettingObserver(this)
            )
    }
}
