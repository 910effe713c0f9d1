/*
 * Declares the subscription-record contract: Model fetches the record list and cancels a
 * subscription as Observable<*>. View receives the record bean and a success callback with no
 * data.
 */
package com.selvalor.online.mvp.contract

import com.selvalor.online.base.mvp.BasePresenter
import com.selvalor.online.base.mvp.IBaseModel
import com.selvalor.online.base.mvp.IBaseMvpView
import com.selvalor.online.bean.SubscribeRecordBean
import com.selvalor.online.bean.request.SubscribeCancelRequestBean
import io.reactivex.Observable

interface MessageSubscribeContract {

    interface View : IBaseMvpView {
        fun onSubscribeRecordLoaded(bean: SubscribeRecordBean?)
        fun onSubscribeCancelSuccess()
    }

    abstract class Presenter : BasePresenter<Model, View>()

    interface Model : IBaseModel {
        fun getSubscribeRecord(): Observable<*>
        /**
         * Despite its parameter name, this takes a whole nullable SubscribeCancelRequestBean
         * rather than a bare id.
         */
        fun getSubscribeCancel(subscribeId: SubscribeCancelRequestBean?): Observable<*>
    }

}
