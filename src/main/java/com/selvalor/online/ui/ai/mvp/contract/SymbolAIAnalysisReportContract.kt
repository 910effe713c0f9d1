/*
 * Ties the AI analysis report screen together: the model returns untyped observables for fetching
 * a report and sending feedback, the view receives the report bean, and the presenter binds both.
 */
package com.selvalor.online.ui.ai.mvp.contract

import com.selvalor.online.base.mvp.BasePresenter
import com.selvalor.online.base.mvp.IBaseModel
import com.selvalor.online.base.mvp.IBaseMvpView
import com.selvalor.online.ui.ai.bean.SymbolAIAnalysisReportBean

import io.reactivex.Observable

interface SymbolAIAnalysisReportContract {
    interface Model : IBaseModel {
        fun fetchReport(s: String?): Observable<*>?
        fun submitFeedback(integer: Int?, integer1: Int?, s: String?): Observable<*>?
    }

    interface View : IBaseMvpView {
        fun showReport(bean: SymbolAIAnalysisReportBean?)
    }

    abstract class Presenter() : BasePresenter<Model, View>()
}
