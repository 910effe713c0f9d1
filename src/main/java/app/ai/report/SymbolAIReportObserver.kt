/*
 * Handles the response for an AI analysis report. On success the report data goes to the
 * presenter's view. Otherwise a short toast shows an error text, and no toast appears when both
 * texts are null. Completion, errors and subscription are ignored.
 */
package app.ai.report

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.ui.ai.bean.SymbolAIAnalysisReportBean
import com.selvalor.online.ui.ai.mvp.presenter.SymbolAIAnalysisReportPresenter
import common.CommonUtils
import io.reactivex.disposables.Disposable

class SymbolAIReportObserver(val presenter: SymbolAIAnalysisReportPresenter) : MyObserver<Any> {
    override fun onComplete() {}

    override fun onError(e: Throwable) {}

    override fun onNext(optInfo: Any) {
        // An item that is not a BaseResponseBean throws ClassCastException here, and if mView is
        // null a good report is dropped.
        val bean = optInfo as BaseResponseBean<*>
        if (bean.isOk()) {
            presenter.mView?.showReport(bean.data as SymbolAIAnalysisReportBean?)
        } else {
            // Prefer the error carried in the data, else the response message
            val msg = ((bean.data as SymbolAIAnalysisReportBean?)?.error() ?: bean.message)
            msg?.let { CommonUtils.showShortToast(it) }
        }
    }

    override fun onSubscribe(d: Disposable) {}
}
