/*
 * Reports the outcome of a request to the live player view, using texts fixed at construction. An
 * OK response calls onStatusSuccess with successMessage; any other calls onStatusFailed with
 * errorMessage. A stream error triggers both onHttpError and onStatusFailed, in that order.
 */
package app.live.observer

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.ui.live.player.mvp.contract.LivePlayerContract
import com.selvalor.online.ui.live.player.mvp.presenter.LivePlayerPresenter
import io.reactivex.disposables.Disposable

class StatusObserver(
    val presenter: LivePlayerPresenter,
    val successMessage: String?,
    val errorMessage: String?
) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(o: Any) {
        val t=o as BaseResponseBean<*>
        if (t.isOk){
            val v = LivePlayerPresenter.viewOf(presenter) as LivePlayerContract.View?
            v?.onStatusSuccess(successMessage)
        }else{
            val v = LivePlayerPresenter.viewOf(presenter) as LivePlayerContract.View?
            if (v != null) {
                v.onStatusFailed(errorMessage)
            }
        }
    }

    override fun onError(e: Throwable) {
        val v = LivePlayerPresenter.viewOf(presenter) as LivePlayerContract.View?
        v?.onHttpError(e)
        // The view is looked up again after onHttpError, so the failure callback runs only if a
        // view exists at that point.
        val v1 = LivePlayerPresenter.viewOf(presenter) as LivePlayerContract.View?
        if (v1 != null) {
            v1.onStatusFailed(errorMessage)
        }
    }

    override fun onComplete() {

    }
}
