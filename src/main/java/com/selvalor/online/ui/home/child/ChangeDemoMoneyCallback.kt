package com.selvalor.online.ui.home.child

import com.selvalor.online.bean.request.RetrieveGoldRequestBean
import com.selvalor.online.widget.popup.ChangeDemoMoneyPopup

/**
 * The amount typed into the demo balance popup is sent as a gold retrieval; the activity is told
 * through onRetrieveGoldSuccess.
 */
class ChangeDemoMoneyCallback(private val activity: SimulateTradingActivity) : ChangeDemoMoneyPopup.CallBack {
    override fun onAmountEntered(amount: String) {
        activity.mPresenter?.retrieveGold(RetrieveGoldRequestBean(amount))
    }
}
