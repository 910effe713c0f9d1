/*
 * Feeds the shielded-user list from a successful response into the view's showShieldUsers. A
 * failed response shows a toast and passes the response code and message to onError.
 */
package app.community.posts

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.ui.community.bean.ShieldUserListBean
import com.selvalor.online.ui.community.mvp.contract.CommunityPostsContract
import com.selvalor.online.ui.community.mvp.presenter.CommunityPostsPresenter
import common.CommonUtils
import io.reactivex.disposables.Disposable

class ShieldUserListObserver(
    private val presenter: CommunityPostsPresenter
) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable) {}
    override fun onComplete() {}
    override fun onError(e: Throwable) {}

    override fun onNext(t: Any) {
        val bean = t as BaseResponseBean<*>
        if (bean.isOk) {
            (presenter.mView as CommunityPostsContract.View?)?.showShieldUsers(bean.data as ShieldUserListBean?)
        } else {
            // data must be null or a ShieldUserListBean, or this cast throws; the bean's error()
            // text wins over bean.message, and a null result skips the toast.
            val message = (bean.data as ShieldUserListBean?)?.error() ?: bean.message
            if (message != null) {
                CommonUtils.showShortToast(message)
            }
            (presenter.mView as CommunityPostsContract.View?)?.onError(bean.code, bean.message)
        }
    }
}
