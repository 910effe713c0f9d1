/*
 * Passes user-search results from a BaseResponseBean<CommunitySearchUserBean> to the community
 * view's onSearchUserResult. A response that is not ok produces no callback at all. Only transport
 * failures reach the view, through onHttpError.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.CommunitySearchUserBean
import com.selvalor.online.mvp.contract.CommunityContract
import io.reactivex.disposables.Disposable

/**
 * 社区搜索用户观察者
 * Observer for community user search
 */
class CommunitySearchUserObserver(private val presenter: CommunityPresenter) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(o: Any) {
        val baseResponseBean = o as BaseResponseBean<CommunitySearchUserBean>
        if (baseResponseBean.isOk) {
            // The data is forwarded as received, with no null or emptiness check, so an empty
            // result is the view's to handle.
            val data = baseResponseBean.data
            if (presenter.mView != null) {
                (presenter.mView as CommunityContract.View)?.onSearchUserResult(data)
            }
        }
    }

    override fun onError(e: Throwable) {
        if (presenter.mView != null) {
            (presenter.mView as CommunityContract.View)?.onHttpError(e)
        }
    }

    override fun onComplete() {
    }
}
