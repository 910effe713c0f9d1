/*
 * Pulls the list field out of a SimpleListEntity and hands it to the view's showPostList on
 * success. A failed response is dropped without a toast or an error callback.
 */
package app.community.posts

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.SimpleListEntity
import com.selvalor.online.ui.community.mvp.contract.CommunityPostsContract
import com.selvalor.online.ui.community.mvp.presenter.CommunityPostsPresenter
import io.reactivex.disposables.Disposable

class SimpleListObserver(
    private val presenter: CommunityPostsPresenter
) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable) {}
    override fun onComplete() {}
    override fun onError(e: Throwable) {}

    override fun onNext(t: Any) {
        val bean = t as BaseResponseBean<*>
        // A null data field makes the safe call yield null, so showPostList then receives null
        // rather than an empty list.
        if (bean.isOk) {
            (presenter.mView as CommunityPostsContract.View?)?.showPostList((bean.data as SimpleListEntity<*>?)?.list)
        }
    }
}
