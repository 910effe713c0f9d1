/*
 * Links the order-details screen to mModel. Each call forwards its nullable request bean, plus the
 * isRefresh flag where it has one, to a single model request. It then composes that request with
 * CommonHelper.createPresenter and subscribes an observer that receives this presenter. Details,
 * payment and withdrawal revocation pass true; the red-envelope detail passes false.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.bean.request.OrderDetailsRequestBean
import com.selvalor.online.bean.request.PayRequestBean
import com.selvalor.online.bean.request.RedEnvelopeDetailRequestBean
import com.selvalor.online.bean.request.WithdrawRevokeRequestBean
import com.selvalor.online.mvp.contract.OrderDetailsContract
import com.selvalor.online.utils.helper.CommonHelper

class OrderDetailsPresenter : OrderDetailsContract.Presenter() {

    /**
     * isRefresh goes to the model, not to createPresenter, which always gets true here.
     */
    fun loadOrderDetails(bean: OrderDetailsRequestBean?,isRefresh:Boolean) {
        mModel?.getOrderDetails3(bean,isRefresh)?.compose(CommonHelper.createPresenter(mView, true))
            ?.subscribe(OrderDetailsObserver(this))
    }

    /**
     * transPwd is passed to submitPay along with the bean; this presenter does not store it.
     */
    fun payOrder(bean: PayRequestBean?, transPwd: String?) {
        mModel?.submitPay(bean, transPwd)?.compose(CommonHelper.createPresenter(mView, true))?.subscribe(OrderDetailsPayObserver(this))
    }

    fun loadRedEnvelopeDetail(bean: RedEnvelopeDetailRequestBean?,isRefresh:Boolean) {
        mModel?.getRedEnvelopeDetail2(bean,isRefresh)?.compose(CommonHelper.createPresenter(mView, false))
            ?.subscribe(OrderDetailsRedEnvelopeObserver(this))
    }

    /**
     * The result goes to OrderDetailsObserver2, not to the observer that loadOrderDetails uses.
     */
    fun revokeWithdraw(withdrawRevokeRequestBean: WithdrawRevokeRequestBean?,isRefresh:Boolean) {
        mModel?.revokeWithdraw(withdrawRevokeRequestBean,isRefresh)?.compose(CommonHelper.createPresenter(mView, true))
            ?.subscribe(OrderDetailsObserver2(this))
    }
}
