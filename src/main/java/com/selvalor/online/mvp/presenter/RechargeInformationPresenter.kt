/*
 * Sends three recharge-information requests (binding record, first-pay config, first-pay submit).
 * Each method passes a model stream through CommonHelper.createPresenter with the view and
 * subscribes its own observer, which holds this presenter. When mModel is null, no request is made
 * and no callback follows.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.bean.request.FirstPayConfigRequestBean
import com.selvalor.online.mvp.contract.RechargeInformationContract
import com.selvalor.online.utils.helper.CommonHelper

/**
 * 充值资料
 */
class RechargeInformationPresenter : RechargeInformationContract.Presenter() {
    //获取绑定记录
    fun loadBindingRecord() {
        // Only this request passes false to createPresenter; the other two pass true.
        mModel?.getBindingRecord()
            ?.compose(CommonHelper.createPresenter(mView, false))
            ?.subscribe(RechargeInformationBindingObserver(this))
    }

    //获取充值配置信息
    fun loadFirstPayConfig(bean: FirstPayConfigRequestBean) {
        mModel?.getFirstPayConfig(bean)
            ?.compose(CommonHelper.createPresenter(mView, true))
            ?.subscribe(RechargeFirstPayObserver(this))
    }

    //提交充值信息
    fun submitFirstPayInfo(params: HashMap<String, Any>) {
        mModel?.getFirstPayInfoSubmit(params)
            ?.compose(CommonHelper.createPresenter(mView, true))
            ?.subscribe(RechargeFirstPayInfoSubmitObserver(this))
    }

}
