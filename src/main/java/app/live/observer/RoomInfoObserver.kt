/*
 * Shows room info on the live player view when the response is OK. Otherwise a toast explains the
 * failure with no view call, and stream errors go to onHttpError.
 */
package app.live.observer

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.ui.live.player.bean.LiveRoomInfoBean
import com.selvalor.online.ui.live.player.mvp.contract.LivePlayerContract
import com.selvalor.online.ui.live.player.mvp.presenter.LivePlayerPresenter
import com.selvalor.online.utils.ToastUtils
import io.reactivex.disposables.Disposable

class RoomInfoObserver(val presenter: LivePlayerPresenter) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(o: Any) {
        val t=o as BaseResponseBean<*>
        if (t.isOk){
            val v = LivePlayerPresenter.viewOf(presenter) as LivePlayerContract.View?
            v?.showRoomInfo(t.data as LiveRoomInfoBean)
        } else {
            // Unlike the OK branch, this cast accepts null, so a failure without data still
            // reaches the fallback. For example, null data makes errorMessage null, and t.message
            // is shown if present.
            val bean = t.data as LiveRoomInfoBean?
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
