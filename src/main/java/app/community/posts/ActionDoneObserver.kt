/*
 * Turns the response of a community post action into view callbacks. A successful response calls
 * onRefreshComplete on the presenter's view. Any other response shows a toast and forwards the
 * error code. Subscription, completion and stream errors get no handling here.
 */
package app.community.posts

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.ui.community.mvp.contract.CommunityPostsContract
import com.selvalor.online.ui.community.mvp.presenter.CommunityPostsPresenter
import com.meltelor.library_base.network.response.ErrorBean
import common.CommonUtils
import io.reactivex.disposables.Disposable

class ActionDoneObserver(
    private val presenter: CommunityPostsPresenter,
    isPaging: Boolean,
    mode: Int
) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable) {}
    override fun onComplete() {}
    override fun onError(e: Throwable) {}

    override fun onNext(t: Any) {
        // The emitted item must be a BaseResponseBean, or this cast throws; the isPaging and mode
        // arguments play no part in the outcome.
        val bean = t as BaseResponseBean<*>
        if (bean.isOk) {
            (presenter.mView as CommunityPostsContract.View?)?.onRefreshComplete()
        } else {
            // The toast text is ErrorBean.error() when data holds one, else bean.message; when
            // both are null, the toast is skipped.
            val message = (bean.data as ErrorBean?)?.error() ?: bean.message
            if (message != null) {
                CommonUtils.showShortToast(message)
            }
            (presenter.mView as CommunityPostsContract.View?)?.onError(bean.code, bean.message)
        }
    }
}
