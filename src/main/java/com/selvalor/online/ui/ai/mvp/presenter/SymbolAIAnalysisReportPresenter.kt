/*
 * Starts the report and feedback requests through the model, applies a view-bound transformer, and
 * hands results to observers, with the report observer given this presenter so it can reach back.
 */
package com.selvalor.online.ui.ai.mvp.presenter

import com.selvalor.online.mvp.presenter.GenericResponseObserver
import com.selvalor.online.ui.ai.mvp.contract.SymbolAIAnalysisReportContract
import com.selvalor.online.utils.helper.CommonHelper

import app.ai.report.SymbolAIReportObserver

class SymbolAIAnalysisReportPresenter : SymbolAIAnalysisReportContract.Presenter() {
    fun loadReport(s: String?) {
        // With no model attached yet the call is a silent no-op.
        val model = mModel ?: return
        val observable = model.fetchReport(s)
        observable?.compose(CommonHelper.createPresenter(`mView`, false))
            ?.subscribe(SymbolAIReportObserver(this))
    }

    fun submitFeedback(integer: Int?, integer1: Int?, s: String?) {
        val model = mModel ?: return
        val observable = model.submitFeedback(integer, integer1, s)
        observable?.compose(CommonHelper.createPresenter(`mView`, false))
            ?.subscribe(GenericResponseObserver(2))
    }
}
