/*
 * MVP contract for an account application flow, binding a presenter base type to the Model and
 * View declared here.
 */
package com.selvalor.online.mvp.contract

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.BasePresenter
import com.selvalor.online.base.mvp.IBaseModel
import com.selvalor.online.base.mvp.IBaseMvpView
import com.selvalor.online.bean.request.HisOrderApplyRequestBean
import io.reactivex.Observable

interface AccountApplyContract {
    abstract class Presenter : BasePresenter<Model, View>()
    interface View : IBaseMvpView {
        fun onApplyResult(response: BaseResponseBean<*>?)
        fun onApplyStatus(circulationType: Int)
        fun onApplyFinished()
    }

    /**
     * Each request returns Observable<*>, so the presenter receives untyped emissions and must
     * cast them to the expected response types.
     */
    interface Model : IBaseModel {
        fun getContainsEmail(): Observable<*>
        fun loadApplyStatus(accountId: Int): Observable<*>
        fun submitHisOrderApply(request: HisOrderApplyRequestBean?): Observable<*>
    }
}
