/*
 * Handles the reply to submitting an invite code. An error shows the reply's error text as a
 * toast. Success reloads invite info through the presenter, then stores the submitted code on the
 * current user and caches that user again; it skips the user update when nobody is logged in.
 */
package app.invite2

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.ui.mine.invite.mvp.contract.InviteContract
import com.selvalor.online.ui.mine.invite.mvp.presenter.InvitePresenter
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.utils.CommonUtils

class InviteCodeSubscriber constructor(
    private val presenter: InvitePresenter,
    private val inviteCode: String,
    iView: InviteContract.View,
) :MvpObserver(iView){
    override fun dispatchError(bean: BaseResponseBean<*>) {
        CommonUtils.showToastIfNotNull(bean.error())
    }

    override fun handleSuccess(bean: BaseResponseBean<*>) {
        presenter.loadInviteInfo()
        UserHelper.getCurrentUser()?.apply {
            setMyInviteCode(inviteCode)
            UserHelper.cacheUser()
        }
    }
}
