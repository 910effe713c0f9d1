/*
 * Declares the MVP contract for recharge information: the Model fetches binding records and
 * first-pay configuration and submits first-pay info, and the View shows the first two results and
 * is told when a submission succeeds.
 */
package com.selvalor.online.mvp.contract

import com.selvalor.online.base.mvp.BasePresenter
import com.selvalor.online.base.mvp.IBaseModel
import com.selvalor.online.base.mvp.IBaseMvpView
import com.selvalor.online.bean.BindingRecordBean
import com.selvalor.online.bean.FirstPayConfigBean
import com.selvalor.online.bean.request.FirstPayConfigRequestBean
import io.reactivex.Observable
import java.util.HashMap

interface RechargeInformationContract {
    interface Model : IBaseModel {
        fun getBindingRecord(): Observable<*>
        fun getFirstPayConfig(bean: FirstPayConfigRequestBean?): Observable<*>
        /**
         * Takes a free-form string-keyed map, so field names and value types are not checked at
         * compile time.
         */
        fun getFirstPayInfoSubmit(params: HashMap<String, Any>?): Observable<*>
    }

    abstract class Presenter : BasePresenter<Model, View>()
    interface View : IBaseMvpView {
        fun showBindingRecord(data: BindingRecordBean?)
        fun showFirstPayConfig(data: FirstPayConfigBean?)
        fun onSubmitSuccess()
    }
}
