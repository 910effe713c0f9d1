/*
 * Carries the state of a follow request through to its result. On success, the target, checked and
 * mode values captured at construction go unchanged to showFollowResult. On failure, a toast
 * appears and the view's onError receives the response code and message.
 */
package app.community.posts

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.ui.community.mvp.contract.CommunityPostsContract
import com.selvalor.online.ui.community.mvp.presenter.CommunityPostsPresenter
import com.meltelor.library_base.network.response.ErrorBean
import common.CommonUtils
import io.reactivex.disposables.Disposable

class PostStateObserver(
    private val presenter: CommunityPostsPresenter,
    private val target: Int?,
    private val checked: Boolean,
    private val mode: Int
) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable) {}
    override fun onComplete() {}
    override fun onError(e: Throwable) {}

    override fun onNext(t: Any) {
        val bean = t as BaseResponseBean<*>
        if (bean.isOk) {
            (presenter.mView as CommunityPostsContract.View?)?.showFollowResult(target, checked, mode)
        } else {
            // The toast text is ErrorBean.error() if data holds one, else bean.message, skipped
            // when null.
            val message = (bean.data as ErrorBean?)?.error() ?: bean.message
            if (message != null) {
                CommonUtils.showShortToast(message)
            }
            (presenter.mView as CommunityPostsContract.View?)?.onError(bean.code, bean.message)
        }
    }
}
