/*
 * Requests a chart play by id from mModel and passes the result to DealChartPlayObserver, or does
 * nothing when mModel is null.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.mvp.contract.DealChartPlayContract
import com.selvalor.online.utils.helper.CommonHelper

class DealChartPlayPresenter : DealChartPlayContract.Presenter() {

    override fun loadChartPlay(id: String) {
        mModel?.getPlay(id)?.compose(CommonHelper.createPresenter(mView, false))?.subscribe(DealChartPlayObserver(this))
    }

}
