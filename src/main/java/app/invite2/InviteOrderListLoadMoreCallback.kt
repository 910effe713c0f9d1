/*
 * Receives a page of invite orders and decides what happens next. A non-empty inner list goes to
 * the presenter to fetch activity record summaries, carrying the isRefresh and isLoad flags of the
 * original request. An empty or missing list ends the load through handleRefreshState.
 */
package app.invite2

import com.selvalor.online.bean.inter.InviteOrderListEntity
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.bean.InviteOrderListBean
import com.selvalor.online.ui.mine.invite.mvp.contract.InviteOrderListContract
import com.selvalor.online.ui.mine.invite.mvp.presenter.InviteOrderListPresenter
import com.meltelor.library_base.utils.CommonUtils

class InviteOrderListLoadMoreCallback(
    view: InviteOrderListContract.View,
    private val presenter: InviteOrderListPresenter,
    private val isRefresh: Boolean,
    private val isLoad: Boolean
) : MvpObserver(view) {
    override fun handleSuccess(bean: BaseResponseBean<*>) {
        // The payload nests two lists: data.list is a wrapper whose own list holds the entities.
        // The outer cast is non-nullable, so data must be present.
        val list = (bean.data as InviteOrderListBean<InviteOrderListEntity>).list
        val sublist = list?.list
        // For example, a page with 3 entities starts the summary load, while a page with 0
        // entities, or a null list, goes straight to handleRefreshState.
        if (sublist != null && sublist.isNotEmpty()) {
            presenter.loadActivityRecordSummary(sublist, isRefresh, isLoad)
        } else {
            presenter.handleRefreshState(isRefresh)
        }
    }

    override fun dispatchError(bean: BaseResponseBean<*>) {
        // The base handling runs first, then the footer error and the toast.
        super.dispatchError(bean)
        presenter.mView?.showLoadMoreError()
        CommonUtils.showToastIfNotNull(bean.error())
    }

    override fun onError(e: Throwable) {
        presenter.mView?.showLoadMoreError()
    }
}
