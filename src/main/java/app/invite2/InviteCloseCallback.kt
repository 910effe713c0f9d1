/*
 * Handles the result of an invite request made through InvitePresenter. On success the view is
 * told the invite was joined, and on a server error the message is toasted.
 */
package app.invite2

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.ui.mine.invite.mvp.contract.InviteContract
import com.selvalor.online.ui.mine.invite.mvp.presenter.InvitePresenter
import com.meltelor.library_base.utils.CommonUtils

class InviteCloseCallback(private val presenter: InvitePresenter, view: InviteContract.View) :
    MvpObserver(view) {
    override fun handleSuccess(bean: BaseResponseBean<*>) {
        presenter.mView?.onInviteJoined()
        // Reloading after the success notice keeps the shown invite data in step with the server;
        // the error branch below also reloads, so the invite info is refetched on both paths.
        presenter.loadInviteInfo()
    }
    override fun dispatchError(bean: BaseResponseBean<*>) {
        CommonUtils.showToastIfNotNull(bean.error())
        presenter.loadInviteInfo()
    }
}
