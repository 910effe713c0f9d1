/*
 * Forwards the messages payload of a successful response to the presenter's view through
 * showMessages. A failed response is ignored without a toast or an error callback.
 */
package app.community.posts

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.ui.community.bean.CommunityMessagesBean
import com.selvalor.online.ui.community.mvp.contract.CommunityPostsContract
import com.selvalor.online.ui.community.mvp.presenter.CommunityPostsPresenter
import io.reactivex.disposables.Disposable

class MessagesObserver(
    private val presenter: CommunityPostsPresenter
) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable) {}
    override fun onComplete() {}
    override fun onError(e: Throwable) {}

    override fun onNext(t: Any) {
        val bean = t as BaseResponseBean<*>
        // When mView is null, nothing is shown; data must be null or a CommunityMessagesBean, or
        // the cast throws.
        if (bean.isOk) {
            (presenter.mView as CommunityPostsContract.View?)?.showMessages(bean.data as CommunityMessagesBean?)
        }
    }
}
