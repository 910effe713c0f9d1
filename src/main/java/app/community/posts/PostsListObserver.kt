/*
 * Delivers one page of posts: success passes the CommunityPostsListBean to showPostsPage. Failure
 * shows a toast and reports the response code and message through onError on the presenter's view.
 */
package app.community.posts

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.ui.community.bean.CommunityPostsListBean
import com.selvalor.online.ui.community.mvp.contract.CommunityPostsContract
import com.selvalor.online.ui.community.mvp.presenter.CommunityPostsPresenter
import common.CommonUtils
import io.reactivex.disposables.Disposable

class PostsListObserver(
    private val presenter: CommunityPostsPresenter
) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable) {}
    override fun onComplete() {}
    override fun onError(e: Throwable) {}

    override fun onNext(t: Any) {
        val bean = t as BaseResponseBean<*>
        if (bean.isOk) {
            (presenter.mView as CommunityPostsContract.View?)?.showPostsPage(bean.data as CommunityPostsListBean?)
        } else {
            // The payload's own error() text takes priority over bean.message, and data that is
            // not null and not a CommunityPostsListBean makes this cast throw.
            val message = (bean.data as CommunityPostsListBean?)?.error() ?: bean.message
            if (message != null) {
                CommonUtils.showShortToast(message)
            }
            (presenter.mView as CommunityPostsContract.View?)?.onError(bean.code, bean.message)
        }
    }
}
