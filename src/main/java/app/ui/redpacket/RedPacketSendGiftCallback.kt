/*
 * Observes the send-gift request for RedPacketPresenter. Success data goes to the presenter's
 * view, and error text is shown with CommonUtils.showShort.
 */
package app.ui.redpacket

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.ui.live.redPacket.bean.LiveSendGiftBean
import com.selvalor.online.ui.live.redPacket.mvp.contract.RedPacketContract
import com.selvalor.online.ui.live.redPacket.mvp.presenter.RedPacketPresenter
import com.meltelor.library_base.network.response.ErrorBean
import common.CommonUtils

class RedPacketSendGiftCallback(
    val p: RedPacketPresenter, view: RedPacketContract.View
) : MvpObserver(view) {
    override fun dispatchError(bean: BaseResponseBean<*>) {
        // The error text comes from the data's error() when present, otherwise from bean.message.
        // If both are null, nothing is shown. Data of another type throws ClassCastException.
        val bean1: ErrorBean? = bean.data as LiveSendGiftBean?
        val message: String? = bean1?.error() ?: bean.message
        if (message != null) {
            CommonUtils.showShort(message)
        }
    }

    override fun handleSuccess(bean: BaseResponseBean<*>) {
        // The result is dropped when p.mView is null.
        p.mView?.showSendGiftResult(bean.data as LiveSendGiftBean?)
    }
}
