/*
 * Forwards a thaw-records response to the bonus-account view by passing its payload to
 * showThawRecords while the presenter still holds a view.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.bean.ThawRecordsBean
import com.selvalor.online.mvp.contract.BonusAccountContract

class BonusAccountCallback2(private val bonusAccountPresenter: BonusAccountPresenter, view: BonusAccountContract.View) : MvpObserver(view) {
    override fun handleSuccess(bean: BaseResponseBean<*>) {
        if (bonusAccountPresenter.mView != null) {
            // The nullable cast lets null data through to the view, but a payload of any other
            // type still throws.
            val thawRecordsBean = bean.data as ThawRecordsBean?
            bonusAccountPresenter.mView!!.showThawRecords(thawRecordsBean)
        }
    }
}
