/*
 * Sends the banner list from a successful response to the presenter's view through showBanners. A
 * failed response is dropped with no toast and no error callback.
 */
package app.community.posts

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.NewBannerListBean
import com.selvalor.online.ui.community.mvp.contract.CommunityPostsContract
import com.selvalor.online.ui.community.mvp.presenter.CommunityPostsPresenter
import io.reactivex.disposables.Disposable

class BannerObserver(
    private val presenter: CommunityPostsPresenter
) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable) {}
    override fun onComplete() {}
    override fun onError(e: Throwable) {}

    override fun onNext(t: Any) {
        val bean = t as BaseResponseBean<*>
        // The view call is skipped when mView is null, and data must be null or a
        // NewBannerListBean, or the cast throws.
        if (bean.isOk) {
            (presenter.mView as CommunityPostsContract.View?)?.showBanners(bean.data as NewBannerListBean?)
        }
    }
}
