/*
 * Drives the demo-trading screen. Each method asks mModel for one request, composes it with
 * CommonHelper.createPresenter bound to mView, and subscribes an observer built from this
 * presenter. Only createDemo and retrieveGold pass true; the rest pass false. The user fetch is
 * skipped unless UserHelper reports a login.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.bean.request.RetrieveGoldRequestBean
import com.selvalor.online.mvp.contract.MockTradingContract
import com.selvalor.online.utils.helper.CommonHelper
import com.meltelor.library_base.helper.UserHelper

class MockTradingPresenter : MockTradingContract.Presenter() {
    fun loadUserIfLoggedIn() {
        // When logged out, no request is made and no observer is created, so no user result
        // reaches the view.
        if (UserHelper.isLoggedIn()) {
            mModel?.getUser()?.compose(CommonHelper.createPresenter(mView, false))
                ?.subscribe(MockTradingUserInfoObserver(this))
        }
    }

    fun loadDemoConfig() {
        mModel?.getDemoConfig()?.compose(CommonHelper.createPresenter(mView, false))
            ?.subscribe(MockTradingConfigObserver(this))
    }

    fun loadDemoCountdown() {
        mModel?.getDemoCountdown()?.compose(CommonHelper.createPresenter(mView, false))
            ?.subscribe(MockTradingCountdownObserver(this))
    }

    fun createDemo() {
        mModel?.getDemoCreate()?.compose(CommonHelper.createPresenter(mView, true))
            ?.subscribe(MockTradingResponseObserver(this))
    }

    fun renewDemo() {
        mModel?.getDemoRenewal()?.compose(CommonHelper.createPresenter(mView, false))
            ?.subscribe(MockTradingRenewalObserver(this))
    }

    fun checkDemoRenewal() {
        mModel?.getDemoRenewalCheck()?.compose(CommonHelper.createPresenter(mView, false))
            ?.subscribe(MockTradingObserver(this))
    }

    /**
     * bean may be null and goes to getRetrieveGold unchanged.
     */
    fun retrieveGold(bean: RetrieveGoldRequestBean?) {
        mModel?.getRetrieveGold(bean)?.compose(CommonHelper.createPresenter(mView, true))
            ?.subscribe(MockTradingActionObserver(this))
    }
}
