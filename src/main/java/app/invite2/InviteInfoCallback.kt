/*
 * Delivers fetched invite info to InvitePresenter's view, and shows a toast when the request
 * itself fails.
 */
package app.invite2

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.bean.InviteInfoBean
import com.selvalor.online.ui.mine.invite.mvp.contract.InviteContract
import com.selvalor.online.ui.mine.invite.mvp.presenter.InvitePresenter
import com.meltelor.library_base.utils.CommonUtils

class InviteInfoCallback(private val presenter: InvitePresenter, view: InviteContract.View) :
    MvpObserver(view) {
    override fun handleSuccess(bean: BaseResponseBean<*>) {
        // Null data reaches showInviteInfo as null, through the nullable cast and safe call; the
        // view call is skipped when mView is null.
        presenter.mView?.showInviteInfo((bean.data as InviteInfoBean?)?.invite)
    }
    /**
     * The toast text is the throwable's toString, so it includes the exception class name.
     */
    override fun onError(e: Throwable) {
        CommonUtils.showToastIfNotNull(e.toString())
    }
}
