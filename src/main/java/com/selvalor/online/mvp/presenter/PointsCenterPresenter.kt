/*
 * Serves the points center. Each method turns one mModel request into a subscription through
 * CommonHelper.createPresenter bound to mView, with its own observer that receives this presenter.
 * The detail, account-info and exchange calls pass true; summary, gift list, own points and
 * records pass false. No state is kept between calls.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.bean.request.ExchangeRequestBean
import com.selvalor.online.bean.request.ShopRecordRequestBean
import com.selvalor.online.mvp.contract.PointsCenterContract
import com.selvalor.online.utils.helper.CommonHelper

class PointsCenterPresenter : PointsCenterContract.Presenter() {
    /**
     * type is passed to getPointsDetail unchanged.
     */
    fun loadPointsDetail(type:Int) {
        mModel?.getPointsDetail(type)?.compose(CommonHelper.createPresenter(mView, true))?.subscribe(PointsCenterObserver2(this))
    }

    /**
     * The request made is getPointsRule, and its result goes to PointsCenterObserver.
     */
    fun loadPointsSummary() {
        mModel?.getPointsRule()?.compose(CommonHelper.createPresenter(mView, false))?.subscribe(PointsCenterObserver(this))
    }

    fun loadBdcAccountInfo() {
        mModel?.getBDCAccountInfo()?.compose(CommonHelper.createPresenter(mView, true))?.subscribe(PointsCenterAccountObserver(this))
    }

    fun exchangePoints(bean: ExchangeRequestBean?) {
        mModel?.getExchange(bean)?.compose(CommonHelper.createPresenter(mView, true))?.subscribe(PointsCenterInfoObserver(this))
    }

    fun loadGiftList() {
        mModel?.getGiftList()?.compose(CommonHelper.createPresenter(mView, false))?.subscribe(PointsCenterGiftObserver(this))
    }

    fun loadIntegralMy() {
        mModel?.getIntegralMy()?.compose(CommonHelper.createPresenter(mView, false))?.subscribe(PointsCenterMyObserver(this))
    }

    /**
     * Takes a non-null bean, whereas exchangePoints accepts null.
     */
    fun loadIntegralRecord(bean: ShopRecordRequestBean) {
        mModel?.getIntegralRecord(bean)?.compose(CommonHelper.createPresenter(mView, false))?.subscribe(PointsCenterObserver3(this))
    }
}
