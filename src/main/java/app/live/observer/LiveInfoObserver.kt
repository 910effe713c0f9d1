/*
 * Handles a live-info response. An OK response is shown by the view. Any other response shows a
 * toast and then calls onRoomClosed on the view, if there is one. Stream errors only reach
 * onHttpError and do not close the room.
 */
package app.live.observer

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.LiveInfoBean
import com.selvalor.online.ui.live.player.mvp.contract.LivePlayerContract
import com.selvalor.online.ui.live.player.mvp.presenter.LivePlayerPresenter
import com.selvalor.online.utils.ToastUtils
import io.reactivex.disposables.Disposable

class LiveInfoObserver(val presenter: LivePlayerPresenter) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable) {}
    override fun onNext(o: Any) {
        val t = o as BaseResponseBean<*>
        if (t.isOk) {
            val v = LivePlayerPresenter.viewOf(presenter) as LivePlayerContract.View?
            v?.showLiveInfo(t.data as LiveInfoBean)
        } else {
            // The data is cast as nullable here, so a failed response without a body still reaches
            // the message choice. The bean's error() text wins, and t.message is the fallback.
            val bean = t.data as LiveInfoBean?
            val errorMessage = bean?.error()
            val message: String? = if (errorMessage != null) {
                errorMessage
            } else {
                t.message
            }
            if (message != null) {
                ToastUtils.showToast(message)
            }
            val v = LivePlayerPresenter.viewOf(presenter) as LivePlayerContract.View?
            v?.onRoomClosed()
        }
    }

    override fun onError(e: Throwable) {
        val v = LivePlayerPresenter.viewOf(presenter) as LivePlayerContract.View?
        v?.onHttpError(e)
    }

    override fun onComplete() {}
}
