/*
 * Handles a report response. Success shows a toast from the report_success string resource,
 * failure shows a toast with the server's reason, and a stream error goes to the view's
 * onHttpError. No view method is called for either response.
 */
package app.live.observer

import com.selvalor.online.R
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.ui.live.player.mvp.contract.LivePlayerContract
import com.selvalor.online.ui.live.player.mvp.presenter.LivePlayerPresenter
import com.meltelor.library_base.network.response.ErrorBean
import com.fasterxml.jackson.annotation.AppRes
import com.selvalor.online.utils.ToastUtils
import io.reactivex.disposables.Disposable

class ReportObserver(val presenter: LivePlayerPresenter) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(o: Any) {
        val t = o as BaseResponseBean<*>
        if (t.isOk) {
            // The success text comes from the string resource, not from the response.
            ToastUtils.showToast(AppRes.getStringById(R.string.report_success))
            val v = LivePlayerPresenter.viewOf(presenter) as LivePlayerContract.View?
        } else {
            // A failure body is read as a nullable ErrorBean. Its error() text takes precedence
            // over t.message, and with neither present no toast is shown.
            val bean = t.data as ErrorBean?
            val errorMessage = bean?.error()
            val message: String? = if (errorMessage != null) {
                errorMessage
            } else {
                t.message
            }
            if (message != null) {
                ToastUtils.showToast(message)
            }
        }
    }

    override fun onError(e: Throwable) {
        val v = LivePlayerPresenter.viewOf(presenter) as LivePlayerContract.View?
        v?.onHttpError(e)
    }

    override fun onComplete() {

    }
}
