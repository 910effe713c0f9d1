/*
 * Receives a page of invite orders and, when it holds entities, passes them on to load user
 * summaries. An empty page either empties the list or marks the end of paging, chosen by
 * isRefresh. Errors show the load-more error on the view.
 */
package app.invite2

import com.selvalor.online.bean.inter.InviteOrderListEntity
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.bean.InviteOrderListBean
import com.selvalor.online.ui.mine.invite.mvp.contract.InviteOrderListContract
import com.selvalor.online.ui.mine.invite.mvp.presenter.InviteOrderListPresenter
import com.meltelor.library_base.utils.CommonUtils

class InviteOrderListNoMoreCallback(
    view: InviteOrderListContract.View,
    private val presenter: InviteOrderListPresenter,
    private val isRefresh: Boolean,
    private val isLoad: Boolean
) : MvpObserver(view) {
    override fun handleSuccess(bean: BaseResponseBean<*>) {
        val list = (bean.data as InviteOrderListBean<InviteOrderListEntity>).list
        val sublist = list?.list
        if (sublist != null && sublist.isNotEmpty()) {
            presenter.loadUserSummary(sublist, isRefresh, isLoad)
        } else {
            // When refreshing, an empty result means there is nothing at all, so the cached
            // presenter.entities is cleared before the empty view is shown.
            if (isRefresh) {
                // Clearing first keeps stale rows from surviving when the list is reloaded later.
                presenter.entities.clear()
                presenter.mView?.showEmptyView()
            } else {
                // When appending, an empty page only means there are no more pages, so the rows
                // already loaded stay.
                presenter.mView?.showLoadNoMore()
            }
        }
    }

    override fun dispatchError(bean: BaseResponseBean<*>) {
        // The base handling runs before the footer error and the toast.
        super.dispatchError(bean)
        presenter.mView?.showLoadMoreError()
        CommonUtils.showToastIfNotNull(bean.error())
    }

    override fun onError(e: Throwable) {
        presenter.mView?.showLoadMoreError()
    }
}
