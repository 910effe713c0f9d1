/*
 * Defines the points-center screen's MVP contract: the Model exposes RxJava Observables for
 * account info, exchanges, the gift list, own points, point records, one point detail by id and
 * the rules, and the View receives the resulting beans, a list or a message. Each Model call
 * returns Observable<*>, so whoever subscribes must cast the emitted value to the bean the
 * matching View method expects.
 */
package com.selvalor.online.mvp.contract

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.BasePresenter
import com.selvalor.online.base.mvp.IBaseModel
import com.selvalor.online.base.mvp.IBaseMvpView
import com.selvalor.online.bean.BDCAccountInfoBean
import com.selvalor.online.bean.ExchangeBDCBean
import com.selvalor.online.bean.GiftListBean
import com.selvalor.online.bean.IntegralMyBean
import com.selvalor.online.bean.request.ExchangeRequestBean
import com.selvalor.online.bean.request.ShopRecordRequestBean
import io.reactivex.Observable

interface PointsCenterContract {
    interface Model : IBaseModel {
        fun getBDCAccountInfo(): Observable<*>
        fun getExchange(bean: ExchangeRequestBean?): Observable<*>
        fun getGiftList(): Observable<*>

        fun getIntegralMy(): Observable<*>

        fun getIntegralRecord(bean: ShopRecordRequestBean): Observable<*>
        fun getPointsDetail(iD: Int): Observable<*>
        fun getPointsRule(): Observable<*>

    }

    /**
     * Abstract base whose type arguments bind any concrete presenter to this contract's Model and
     * View.
     */
    abstract class Presenter : BasePresenter<Model, View>()
    interface View : IBaseMvpView {
        fun showPointsList(data: List<*>?)
        fun showMessage(msg: String?)
        fun showGiftList(data: GiftListBean?)
        fun showIntegralMy(data: IntegralMyBean?)
        fun onExchangeSuccess()
        fun showExchangeResult(data: ExchangeBDCBean)
        fun showBDCAccountInfo(data: BDCAccountInfoBean)
        fun showResponse(data: BaseResponseBean<*>)
    }
}
