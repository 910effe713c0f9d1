/*
 * Ends a first-load request for the invite order list by handing the fetched page to
 * InviteOrderListPresenter.mergeAndShowOrders. The orders already held when the request was made
 * arrive as currencyList, and the presenter merges the two lists. Every failure shows the
 * load-more error, and only server errors also toast.
 */
package app.invite2

import com.selvalor.online.bean.inter.InviteOrderListEntity
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.bean.SimpleListEntity
import com.selvalor.online.ui.mine.invite.mvp.contract.InviteOrderListContract
import com.selvalor.online.ui.mine.invite.mvp.presenter.InviteOrderListPresenter
import com.meltelor.library_base.utils.CommonUtils

class InviteOrderListFirstLoadCallback(
    private val presenter: InviteOrderListPresenter,
    private val currencyList: List<InviteOrderListEntity>,
    private val isRefresh: Boolean,
    view: InviteOrderListContract.View
) : MvpObserver(view) {
    override fun handleSuccess(bean: BaseResponseBean<*>) {
        // Null data or a null inner list both become an empty list, so the merge still runs and
        // the view still gets updated.
        val list = (bean.data as SimpleListEntity<InviteOrderListEntity>?)?.list ?: emptyList()
        presenter.mergeAndShowOrders(list, currencyList, isRefresh)
    }

    /**
     * A server-reported error toasts its message, while onError below only resets the load-more
     * footer.
     */
    override fun dispatchError(bean: BaseResponseBean<*>) {
        presenter.mView?.showLoadMoreError()
        CommonUtils.showToastIfNotNull(bean.error())
    }

    override fun onError(e: Throwable) {
        presenter.mView?.showLoadMoreError()
    }
}
