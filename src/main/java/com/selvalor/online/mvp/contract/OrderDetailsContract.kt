/*
 * Declares the order detail contract. Model loads order details, revokes a withdrawal, submits a
 * payment and loads a red envelope's detail as Observable<*>. View receives non-null beans for
 * details, payment and red envelope, plus a cancel callback with no data.
 */
package com.selvalor.online.mvp.contract

import com.selvalor.online.base.mvp.BasePresenter
import com.selvalor.online.base.mvp.IBaseModel
import com.selvalor.online.base.mvp.IBaseMvpView
import com.selvalor.online.bean.OrderDetailsBean
import com.selvalor.online.bean.PayBean
import com.selvalor.online.bean.RedEnvelopeDetailBean
import com.selvalor.online.bean.request.OrderDetailsRequestBean
import com.selvalor.online.bean.request.PayRequestBean
import com.selvalor.online.bean.request.RedEnvelopeDetailRequestBean
import com.selvalor.online.bean.request.WithdrawRevokeRequestBean
import io.reactivex.Observable

interface OrderDetailsContract {

    interface View : IBaseMvpView {
        fun onOrderDetailsLoaded(bean: OrderDetailsBean)
        /**
         * Takes no data and matches revokeWithdraw, the only Model call here without its own
         * result bean in View.
         */
        fun onCancelOrderSuccess()
        fun onPayResult(bean: PayBean)
        fun onRedEnvelopeDetailLoaded(bean: RedEnvelopeDetailBean)
    }

    abstract class Presenter : BasePresenter<Model, View>()

    interface Model : IBaseModel {
        /**
         * Three of the four Model calls take a Boolean flag after the request; the parameter is
         * named data here and on revokeWithdraw, and isInit on getRedEnvelopeDetail2.
         */
        fun getOrderDetails3(request: OrderDetailsRequestBean?, data: Boolean): Observable<*>
        fun revokeWithdraw(request: WithdrawRevokeRequestBean?, data: Boolean): Observable<*>
        /**
         * submitPay takes a nullable type string in place of a Boolean flag.
         */
        fun submitPay(request: PayRequestBean?, type: String?): Observable<*>
        fun getRedEnvelopeDetail2(request: RedEnvelopeDetailRequestBean?, isInit: Boolean): Observable<*>
    }

}
