/*
 * Reports a successful follow request to the live player view. Only the OK flag is read, and the
 * response data is never used. Stream errors go to onHttpError.
 */
package app.live.observer

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.ui.live.player.mvp.contract.LivePlayerContract
import com.selvalor.online.ui.live.player.mvp.presenter.LivePlayerPresenter
import io.reactivex.disposables.Disposable

class FollowObserver(val presenter: LivePlayerPresenter) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable) {}
    override fun onNext(o: Any) {
        val t = o as BaseResponseBean<*>
        if (t.isOk) {
            // No call is made if the presenter currently has no view.
            val v = LivePlayerPresenter.viewOf(presenter) as LivePlayerContract.View?
            v?.onFollowSuccess()
        }
    }

    override fun onError(e: Throwable) {
        val v = LivePlayerPresenter.viewOf(presenter) as LivePlayerContract.View?
        v?.onHttpError(e)
    }

    override fun onComplete() {}
}
