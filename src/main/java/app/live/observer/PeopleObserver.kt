/*
 * Passes a people-list response to the view, together with the refresh flag given at construction,
 * which the view receives unchanged. Responses that are not OK and stream errors both end here
 * without any view call or toast.
 */
package app.live.observer

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.ui.live.player.bean.LivePeopleBean
import com.selvalor.online.ui.live.player.mvp.contract.LivePlayerContract
import com.selvalor.online.ui.live.player.mvp.presenter.LivePlayerPresenter
import io.reactivex.disposables.Disposable

class PeopleObserver(
    val presenter: LivePlayerPresenter,
    val refresh: Boolean
) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(o: Any) {
        val t = o as BaseResponseBean<*>
        if (t.isOk) {
            val v = LivePlayerPresenter.viewOf(presenter) as LivePlayerContract.View?
            v?.showPeople(t.data as LivePeopleBean, refresh)
        }
    }

    override fun onError(e: Throwable) {

    }

    override fun onComplete() {

    }
}
