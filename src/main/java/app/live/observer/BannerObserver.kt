/*
 * Delivers a banner-list response to the live player view when it is OK and sends stream errors to
 * the view's onHttpError; responses that are not OK are ignored.
 */
package app.live.observer

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.NewBannerListBean
import com.selvalor.online.ui.live.player.mvp.contract.LivePlayerContract
import com.selvalor.online.ui.live.player.mvp.presenter.LivePlayerPresenter
import io.reactivex.disposables.Disposable

class BannerObserver(val presenter: LivePlayerPresenter) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable) {}
    override fun onNext(o: Any) {
        // Casting the untyped item throws if the stream emits anything other than a
        // BaseResponseBean.
        val t=o as BaseResponseBean<*>
        if (t.isOk){
            val v = LivePlayerPresenter.viewOf(presenter) as LivePlayerContract.View?
            v?.showBanners(t.data as NewBannerListBean)
        }
    }

    override fun onError(e: Throwable) {
        val v = LivePlayerPresenter.viewOf(presenter) as LivePlayerContract.View?
        v?.onHttpError(e)
    }

    override fun onComplete() {

    }
}
