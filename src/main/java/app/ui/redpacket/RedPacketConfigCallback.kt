package app.ui.redpacket

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.ui.live.redPacket.bean.LiveGiftConfigBean
import com.selvalor.online.ui.live.redPacket.mvp.contract.RedPacketContract
import com.selvalor.online.ui.live.redPacket.mvp.presenter.RedPacketPresenter

class RedPacketConfigCallback(
    val p: RedPacketPresenter, view: RedPacketContract.View
) : MvpObserver(view) {
    override fun handleSuccess(bean: BaseResponseBean<*>) {
        // If p.mView is null the result is dropped. Data of another type throws ClassCastException.
        p.mView?.showGiftConfig(bean.data as LiveGiftConfigBean?)
    }

}
