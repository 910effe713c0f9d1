/*
 * MVP contract for verifying a change of binding: the model reads the binding record, sends a code
 * and verifies it, each as an untyped Observable.
 */
package com.selvalor.online.mvp.contract

import com.selvalor.online.base.mvp.BasePresenter
import com.selvalor.online.base.mvp.IBaseModel
import com.selvalor.online.base.mvp.IBaseMvpView
import com.selvalor.online.bean.BindingRecordBean
import com.selvalor.online.bean.EmailCodeCheckEntity
import io.reactivex.Observable

interface ChangeBindingVerifyContract {
    abstract class Presenter : BasePresenter<Model, View>()

    interface View : IBaseMvpView {
        fun showBindingRecord(bindingRecord: BindingRecordBean?)
        fun onBindingCodeSent()
        fun showEmailCodeCheck(bean: EmailCodeCheckEntity?)
        fun showBindingError(error: String)
    }

    interface Model : IBaseModel {
        fun getBindingRecord(): Observable<*>
        /**
         * type is a non-null Int here but Int? in verifyBindingCode, so only verification accepts
         * a missing type.
         */
        fun sendBindingCode(type: Int, value: String?): Observable<*>
        fun verifyBindingCode(type: Int?, code: String?): Observable<*>
    }
}
