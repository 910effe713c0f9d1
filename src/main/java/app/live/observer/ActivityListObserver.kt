/*
 * Turns an activity-list response into a view update: an OK response's data goes to
 * showActivityList, a response that is not OK produces no call, and a stream error goes to
 * onHttpError.
 */
package app.live.observer

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.ui.live.player.bean.LiveActivityListBean
import com.selvalor.online.ui.live.player.mvp.contract.LivePlayerContract
import com.selvalor.online.ui.live.player.mvp.presenter.LivePlayerPresenter
import io.reactivex.disposables.Disposable

class ActivityListObserver(val presenter: LivePlayerPresenter) :MyObserver<Any> {
    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(o: Any) {
            val t=o as BaseResponseBean<*>
            if (t.isOk){
                // The view is looked up on each event and may be null, in which case the safe call
                // skips the update.
                val v = LivePlayerPresenter.viewOf(presenter) as LivePlayerContract.View?
                v?.showActivityList(t.data as LiveActivityListBean)
            }
    }

    override fun onError(e: Throwable) {
        val v = LivePlayerPresenter.viewOf(presenter) as LivePlayerContract.View?
        v?.onHttpError(e)
    }

    override fun onComplete() {

    }
}
