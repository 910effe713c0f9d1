/*
 * Delivers a successful bonus detail response to BonusAccountPresenter's view. The view given to
 * the constructor is passed only to MvpObserver, while the success path reads presenter.mView
 * instead.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.bean.BonusDetailBean
import com.selvalor.online.mvp.contract.BonusAccountContract

class BonusAccountObserver(
    private val presenter: BonusAccountPresenter,
    view: BonusAccountContract.View?
) : MvpObserver(view) {
    override fun handleSuccess(baseResponseBean: BaseResponseBean<*>) {
        val view: BonusAccountContract.View? = presenter.mView
        view?.showBonusDetail(baseResponseBean.data as BonusDetailBean?)
    }
}
