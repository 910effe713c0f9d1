/*
 * Declares the settings MVP contract: the Model fetches update-version info for an optional type,
 * fetches the privacy policy and sends a log report, while the View shows version info and policy
 * content and is told of a logout.
 */
package com.selvalor.online.mvp.contract

import com.selvalor.online.base.mvp.BasePresenter
import com.selvalor.online.base.mvp.IBaseModel
import com.selvalor.online.base.mvp.IBaseMvpView
import com.selvalor.online.bean.UpdateVersionInfoBean
import com.selvalor.online.bean.WebContentBean
import com.selvalor.online.bean.request.ReportLogRequestBean
import io.reactivex.Observable

interface SettingContract {
    interface Model : IBaseModel {
        fun getUpdateVersion(type: Int?): Observable<*>
        fun getPrivacyPolicy(): Observable<*>
        fun getReportLog(bean: ReportLogRequestBean?): Observable<*>
    }

    abstract class Presenter : BasePresenter<Model, View>()
    interface View : IBaseMvpView {
        fun showUpdateVersion(data: UpdateVersionInfoBean)
        fun showPrivacyPolicy(data: WebContentBean)
        fun showLogoutSuccess()

    }
}
