/*
 * Delivers a fans response to the presenter's view. On success it passes the
 * CommunityFollowsFansBean to showFans. On failure it shows a toast and calls onError with the
 * response code and message.
 */
package app.community.posts

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.ui.community.bean.CommunityFollowsFansBean
import com.selvalor.online.ui.community.mvp.contract.CommunityPostsContract
import com.selvalor.online.ui.community.mvp.presenter.CommunityPostsPresenter
import common.CommonUtils
import io.reactivex.disposables.Disposable

class FollowsFansObserver(
    private val presenter: CommunityPostsPresenter
) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable) {}
    override fun onComplete() {}
    override fun onError(e: Throwable) {}

    override fun onNext(t: Any) {
        val bean = t as BaseResponseBean<*>
        if (bean.isOk) {
            (presenter.mView as CommunityPostsContract.View?)?.showFans(bean.data as CommunityFollowsFansBean?)
        } else {
            // The text comes first from the bean's own error(), then from bean.message; for
            // example, a null data field falls straight to bean.message, and if that is null too,
            // no toast appears.
            val message = (bean.data as CommunityFollowsFansBean?)?.error() ?: bean.message
            if (message != null) {
                CommonUtils.showShortToast(message)
            }
            (presenter.mView as CommunityPostsContract.View?)?.onError(bean.code, bean.message)
        }
    }
}
