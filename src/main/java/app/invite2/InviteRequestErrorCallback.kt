/*
 * Handles a request whose successful payload is an ErrorBean: its errors are shown in a dialog,
 * and the invite info is reloaded afterwards.
 */
package app.invite2

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.ui.mine.invite.mvp.contract.InviteContract
import com.selvalor.online.ui.mine.invite.mvp.presenter.InvitePresenter
import com.meltelor.library_base.network.response.ErrorBean
import com.meltelor.library_base.utils.CommonUtils

class InviteRequestErrorCallback(
    private val presenter: InvitePresenter,
    view: InviteContract.View
) : MvpObserver(view) {
    override fun handleSuccess(bean: BaseResponseBean<*>) {
        // data must be a non-null ErrorBean for this cast; its errors field is passed to
        // showDialog together with true.
        presenter.mView?.showDialog((bean.data as ErrorBean).errors,true)
        presenter.loadInviteInfo()
    }

    override fun dispatchError(bean: BaseResponseBean<*>) {
        // A server error toasts instead, but still triggers the same reload.
        CommonUtils.showToastIfNotNull(bean.error())
        presenter.loadInviteInfo()
    }
}
