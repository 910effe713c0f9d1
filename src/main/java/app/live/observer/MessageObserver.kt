/*
 * Observes a response for the live player presenter. An OK response triggers no view or toast
 * call. A failed response shows a toast built from the error body or the response message, and a
 * stream error goes to the view's onHttpError.
 */
package app.live.observer

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.ui.live.player.mvp.contract.LivePlayerContract
import com.selvalor.online.ui.live.player.mvp.presenter.LivePlayerPresenter
import com.meltelor.library_base.network.response.ErrorBean
import com.selvalor.online.utils.ToastUtils
import io.reactivex.disposables.Disposable

class MessageObserver(val presenter: LivePlayerPresenter, message: String?) :
    MyObserver<Any> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(o: Any) {
        val t = o as BaseResponseBean<*>
        if (t.isOk) {
            val v = LivePlayerPresenter.viewOf(presenter) as LivePlayerContract.View?
        } else {
            // The failure body is read as a nullable ErrorBean, so an empty body is allowed. Its
            // error() text takes precedence, and no toast is shown when neither text exists.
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
