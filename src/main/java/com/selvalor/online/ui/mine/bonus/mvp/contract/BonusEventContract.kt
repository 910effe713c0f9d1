/*
 * Declares the MVP contract for the bonus event screen: the Model supplies untyped Observables for
 * the banner, the old-friend gears and the payment channel, the View shows each result, and the
 * Presenter ties them together through BasePresenter.
 */
package com.selvalor.online.ui.mine.bonus.mvp.contract

import com.selvalor.online.base.mvp.BasePresenter
import com.selvalor.online.base.mvp.IBaseModel
import com.selvalor.online.base.mvp.IBaseMvpView
import com.selvalor.online.bean.PaymentChannelBean
import com.selvalor.online.ui.mine.bonus.bean.BonusEventBean
import io.reactivex.Observable

interface BonusEventContract {

    interface Model : IBaseModel {

        fun getBonusBanner(): Observable<*>

        fun getOldFriendGears2(taskType: String?, language: String?): Observable<*>

        fun getPaymentChannel(): Observable<*>
    }

    interface View : IBaseMvpView {

        fun showBonusBanner(banner: String?)

        fun showOldFriendGears(data: List<BonusEventBean>?)

        fun showPaymentChannel(data: PaymentChannelBean?)
    }

    abstract class Presenter : BasePresenter<Model, View>()
}
