/*
 * Declares the task-center MVP contract: the Model exposes Observables for account info, the daily
 * benefit, own points, sign-in, the task list, receiving a task and the current user, and the View
 * shows each result or is notified once a task is received. Only showBDCAccountInfo takes a
 * non-null bean, so a presenter must make sure that data exists before calling it.
 */
package com.selvalor.online.mvp.contract

import com.selvalor.online.base.mvp.BasePresenter
import com.selvalor.online.base.mvp.IBaseModel
import com.selvalor.online.base.mvp.IBaseMvpView
import com.selvalor.online.bean.BDCAccountInfoBean
import com.selvalor.online.bean.IntegralMyBean
import com.selvalor.online.bean.IntegralSignBean
import com.selvalor.online.bean.NewTaskListBean
import com.selvalor.online.bean.request.TaskReceiveRequestBean
import com.meltelor.library_base.bean.UserParentBean
import io.reactivex.Observable

interface TaskCenterContract {
    interface Model : IBaseModel {
        fun getBDCAccountInfo(): Observable<*>
        fun getDailyBenefit(): Observable<*>
        fun getIntegralMy(): Observable<*>

        fun getIntegralSign(): Observable<*>
        fun getTaskList(): Observable<*>
        fun getTaskReceive(bean: TaskReceiveRequestBean?): Observable<*>
        fun getUser(): Observable<*>
    }

    abstract class Presenter : BasePresenter<Model, View>()
    interface View : IBaseMvpView {
        fun showDailyBenefit()
        fun onTaskReceived()
        fun showUserInfo(data: UserParentBean?)
        fun showTaskList(data: NewTaskListBean?)
        fun showIntegralMy(data: IntegralMyBean?)
        fun showIntegralSign(data: IntegralSignBean?)
        fun showBDCAccountInfo(data: BDCAccountInfoBean)
    }
}
