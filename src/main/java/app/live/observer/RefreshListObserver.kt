/*
 * Delivers a danmaku list to the live player view on an OK response, passing on the constructor's
 * refresh flag unchanged. Stream errors go to onHttpError, and other responses are dropped.
 */
package app.live.observer

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.ui.live.player.mvp.contract.LivePlayerContract
import com.selvalor.online.ui.live.player.mvp.presenter.LivePlayerPresenter
import io.reactivex.disposables.Disposable

class RefreshListObserver(val presenter: LivePlayerPresenter, val refresh: Boolean) :MyObserver<Any> {
    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(o: Any) {
        val t=o as BaseResponseBean<*>
        if (t.isOk){
            // The data is cast only to MutableList<*>, so element types are not checked at this
            // point.
            val v = LivePlayerPresenter.viewOf(presenter) as LivePlayerContract.View?
            v?.showDanmakuList(t.data as MutableList<*>, refresh)
        }
    }

    override fun onError(e: Throwable) {
        val v = LivePlayerPresenter.viewOf(presenter) as LivePlayerContract.View?
        v?.onHttpError(e)
    }

    override fun onComplete() {

    }
}
