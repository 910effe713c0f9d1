/*
 * Loads task-center data: BDC account info, daily benefit, integral details, integral sign, task
 * list, task reward claims and the user. Each request is a model stream composed with
 * CommonHelper.createPresenter and passed to its own observer holding this presenter. No call does
 * anything when mModel is null.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.bean.request.TaskReceiveRequestBean
import com.selvalor.online.mvp.contract.TaskCenterContract
import com.selvalor.online.utils.helper.CommonHelper
import com.meltelor.library_base.helper.UserHelper

class TaskCenterPresenter : TaskCenterContract.Presenter() {
    //获取BDC账户信息
    fun loadBdcAccountInfo() {
        mModel?.getBDCAccountInfo()
            ?.compose(CommonHelper.createPresenter(mView, false))
            ?.subscribe(TaskCenterObserver(this))
    }

    //获取每日福利
    fun loadDailyBenefit() {
        mModel?.getDailyBenefit()
            ?.compose(CommonHelper.createPresenter(mView, false))
            ?.subscribe(TaskCenterDailyBenefitObserver(this))
    }

    //获取积分明细
    fun loadIntegralMy() {
        mModel?.getIntegralMy()
            ?.compose(CommonHelper.createPresenter(mView, false))
            ?.subscribe(IntegralMyObserver(this))
    }

    fun loadIntegralSign() {
        mModel?.getIntegralSign()
            ?.compose(CommonHelper.createPresenter(mView, false))
            ?.subscribe(IntegralSignObserver(this))
    }

    //获取任务列表
    fun loadTaskList() {
        // The task list and the reward claim pass true to createPresenter; the other loads pass
        // false.
        mModel?.getTaskList()
            ?.compose(CommonHelper.createPresenter(mView, true))
            ?.subscribe(TaskCenterObserver2(this))
    }

    //领取任务奖励
    fun receiveTask(bean: TaskReceiveRequestBean) {
        mModel?.getTaskReceive(bean)
            ?.compose(CommonHelper.createPresenter(mView, true))
            ?.subscribe(TaskCenterClaimObserver(this))
    }

    //获取用户信息
    fun loadUser() {
        // The user is requested only when UserHelper reports a login; otherwise there is no
        // request and no callback.
        if (UserHelper.isLoggedIn()) {
            mModel?.getUser()
                ?.compose(CommonHelper.createPresenter(mView, false))
                ?.subscribe(TaskCenterObserver3(this))
        }
    }
}
