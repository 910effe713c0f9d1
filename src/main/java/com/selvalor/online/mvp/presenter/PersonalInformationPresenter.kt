/*
 * Fills the personal-information screen from mModel. Five independent loaders each compose one
 * request with CommonHelper.createPresenter bound to mView and subscribe their own observer. Only
 * loadVipBar passes true. No call depends on another, so they can run in any order.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.mvp.contract.PersonalInformationContract
import com.selvalor.online.utils.helper.CommonHelper

class PersonalInformationPresenter : PersonalInformationContract.Presenter() {
    /**
     * Unlike the other loaders here, this observer is also given mView directly.
     */
    fun loadUser() {
        mModel?.getUser()?.compose(CommonHelper.createPresenter(mView, false))?.subscribe(
            PersonalInformationUserObserver(
                this,
                mView
            )
        )
    }

    fun loadVipPrivilege() {
        mModel?.getVipPrivilege()?.compose(CommonHelper.createPresenter(mView, false))
            ?.subscribe(VipPrivilegeObserver2(this))
    }

    fun loadVipBar() {
        mModel?.loadVipBarData()?.compose(CommonHelper.createPresenter(mView, true))
            ?.subscribe(VipBarObserver(this))
    }

    fun loadDemoConfig() {
        mModel?.getDemoConfig()?.compose(CommonHelper.createPresenter(mView, false))
            ?.subscribe(PersonalInfoObserver(this))
    }

    fun loadDemoCountdown() {
        mModel?.getDemoCountdown()?.compose(CommonHelper.createPresenter(mView, false))
            ?.subscribe(PersonalInformationCountdownObserver(this))
    }
}
