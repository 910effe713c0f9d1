/*
 * Passes the follows data from a successful response to the presenter's view through showFollows.
 * A failed response produces no toast and no error callback.
 */
package app.community.posts

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.ui.community.bean.CommunityFollowsFansBean
import com.selvalor.online.ui.community.mvp.contract.CommunityPostsContract
import com.selvalor.online.ui.community.mvp.presenter.CommunityPostsPresenter
import io.reactivex.disposables.Disposable

class FansOnlyObserver(
    private val presenter: CommunityPostsPresenter
) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable) {}
    override fun onComplete() {}
    override fun onError(e: Throwable) {}

    override fun onNext(t: Any) {
        val bean = t as BaseResponseBean<*>
        // A null mView skips the call, and data that is neither null nor a
        // CommunityFollowsFansBean makes the cast throw.
        if (bean.isOk) {
            (presenter.mView as CommunityPostsContract.View?)?.showFollows(bean.data as CommunityFollowsFansBean?)
        }
    }
}
