/*
 * Routes each community posts response to the presenter's view: a success hides the loading state,
 * and a failure shows a short toast and reports the code and message.
 */
package app.community.posts

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.ui.community.mvp.contract.CommunityPostsContract
import com.selvalor.online.ui.community.mvp.presenter.CommunityPostsPresenter
import com.meltelor.library_base.network.response.ErrorBean
import common.CommonUtils
import io.reactivex.disposables.Disposable

class CommunityPostsObserver(private val presenter: CommunityPostsPresenter) : MyObserver<Any> {
    override fun onComplete() {
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(msg: Any) {
        // Throws ClassCastException for anything that is not a BaseResponseBean; past this line
        // msg is smart-cast.
        msg as BaseResponseBean<*>
        if (msg.isOk) {
            (presenter.mView as CommunityPostsContract.View?)?.hideLoading()
        } else {
            // Prefer the server's error detail, fall back to the response message
            val error = (msg.data as ErrorBean?)?.error() ?: msg.message
            // If both the error detail and the message are null, no toast appears, but onError
            // still runs.
            if (error != null) {
                CommonUtils.showShortToast(error)
            }
            (presenter.mView as CommunityPostsContract.View?)?.onError(msg.code, msg.message)
        }
    }

    override fun onError(t: Throwable) {
    }
}
