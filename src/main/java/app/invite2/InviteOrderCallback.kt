/*
 * Passes a loaded invite user list to InvitePresenter's view, or toasts the server's error text.
 */
package app.invite2

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.bean.InviteOrderListBean
import com.selvalor.online.ui.mine.invite.mvp.contract.InviteContract
import com.selvalor.online.ui.mine.invite.mvp.presenter.InvitePresenter
import com.meltelor.library_base.utils.CommonUtils

class InviteOrderCallback(
    private val presenter: InvitePresenter,
    view: InviteContract.View
) : MvpObserver(view) {
    override fun handleSuccess(bean: BaseResponseBean<*>) {
        // The cast is non-nullable, so data must be a non-null InviteOrderListBean here; only the
        // view call is guarded by the null check on mView.
        presenter.mView?.showInviteUserList(bean.data as InviteOrderListBean<*>)
    }
    override fun dispatchError(bean: BaseResponseBean<*>) {
        // No view callback on this path; the screen only gets the toast.
        CommonUtils.showToastIfNotNull(bean.error())
    }
}
