/*
 * Declares the live reward contract: Model fetches reward info and claims a reward, both as
 * Observable<*>. View receives the info bean and the id of the claimed schedule.
 */
package com.selvalor.online.mvp.contract

import com.selvalor.online.base.mvp.BasePresenter
import com.selvalor.online.base.mvp.IBaseModel
import com.selvalor.online.base.mvp.IBaseMvpView
import com.selvalor.online.bean.LiveRewardInfoBean
import com.selvalor.online.bean.request.LiveRewardInfoRequestBean
import com.selvalor.online.bean.request.LiveRewardReceiveRequestBean
import io.reactivex.Observable

interface LiveRewardContract {

    interface View : IBaseMvpView {
        fun onLiveRewardInfoLoaded(bean: LiveRewardInfoBean)
        /**
         * Receives only the schedule id and no bean, so the screen must locate and update the
         * matching entry itself.
         */
        fun onLiveRewardReceived(scheduleId: Int)
    }

    abstract class Presenter : BasePresenter<Model, View>()

    interface Model : IBaseModel {
        fun getLiveRewardInfo(request: LiveRewardInfoRequestBean): Observable<*>
        fun getLiveRewardReceive(request: LiveRewardReceiveRequestBean): Observable<*>
    }

}
