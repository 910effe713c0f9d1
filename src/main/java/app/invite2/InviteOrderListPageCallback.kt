/*
 * Receives a page of invite orders and asks the presenter to reload summaries for its entities.
 * The isRefresh and isLoad flags are passed along so the follow-up knows how to apply the result.
 * Empty pages end in handleRefreshState, and failures show the load-more error.
 */
package app.invite2

import com.selvalor.online.bean.inter.InviteOrderListEntity
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.bean.InviteOrderListBean
import com.selvalor.online.ui.mine.invite.mvp.contract.InviteOrderListContract
import com.selvalor.online.ui.mine.invite.mvp.presenter.InviteOrderListPresenter
import com.meltelor.library_base.utils.CommonUtils

class InviteOrderListPageCallback(
    view: InviteOrderListContract.View,
    private val presenter: InviteOrderListPresenter,
    private val isRefresh: Boolean,
    private val isLoad: Boolean
) : MvpObserver(view) {
    override fun handleSuccess(bean: BaseResponseBean<*>) {
        // Entities sit two levels deep, in data.list.list. The outer cast is non-nullable, so data
        // must be present.
        val list = (bean.data as InviteOrderListBean<InviteOrderListEntity>).list
        val sublist = list?.list
        // A null or zero-length inner list skips the summary reload entirely.
        if (sublist != null && sublist.isNotEmpty()) {
            presenter.reloadSummary(sublist, isRefresh, isLoad)
        } else {
            presenter.handleRefreshState(isRefresh)
        }
    }

    override fun dispatchError(bean: BaseResponseBean<*>) {
        // The base handling runs first; server errors also get a toast, while onError only resets
        // the footer.
        super.dispatchError(bean)
        presenter.mView?.showLoadMoreError()
        CommonUtils.showToastIfNotNull(bean.error())
    }

    override fun onError(e: Throwable) {
        presenter.mView?.showLoadMoreError()
    }
}
