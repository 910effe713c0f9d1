/*
 * Declares the market subscription contract: Model fetches subscription details and adds a
 * subscription as Observable<*>. View receives the detail bean and the add result.
 */
package com.selvalor.online.mvp.contract

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.BasePresenter
import com.selvalor.online.base.mvp.IBaseModel
import com.selvalor.online.base.mvp.IBaseMvpView
import com.selvalor.online.bean.SubscribeDetailBean
import com.selvalor.online.bean.request.SubscribeAddRequestBean
import com.selvalor.online.bean.request.SubscribeConfigRequestBean
import io.reactivex.Observable

interface MarketSubscribeContract {

    interface View : IBaseMvpView {
        fun onSubscribeDetailLoaded(bean: SubscribeDetailBean?)
        /**
         * Receives the whole BaseResponseBean wrapper instead of an unwrapped bean, so the screen
         * reads the response fields itself.
         */
        fun onSubscribeAddResult(result: BaseResponseBean<*>)
    }

    abstract class Presenter : BasePresenter<Model, View>()

    interface Model : IBaseModel {
        fun getSubscribeDetail(request: SubscribeConfigRequestBean?): Observable<*>
        /**
         * Both Model calls accept a null request bean.
         */
        fun getSubscribeAdd(request: SubscribeAddRequestBean?): Observable<*>
    }

}
