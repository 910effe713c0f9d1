/*
 * Declares the reward-history MVP contract: the Model returns a star-projected Observable for a
 * possibly null request bean, while the View needs a non-null RewardHistoryBean, so a presenter
 * must cast and null-check between the two.
 */
package com.selvalor.online.mvp.contract

import com.selvalor.online.base.mvp.BasePresenter
import com.selvalor.online.base.mvp.IBaseModel
import com.selvalor.online.base.mvp.IBaseMvpView
import com.selvalor.online.bean.RewardHistoryBean
import com.selvalor.online.bean.request.RewardHistoryRequestBean
import io.reactivex.Observable

interface RewardContract {
    interface Model : IBaseModel {
        fun getRewardHistory(bean: RewardHistoryRequestBean?): Observable<*>
    }

    abstract class Presenter : BasePresenter<Model, View>()
    interface View : IBaseMvpView {
        fun showRewardHistory(data: RewardHistoryBean)
    }
}
