package androidx.media3.extractor.ts

import com.lib.socket.SocketSend
import com.lib.socket.data.SocketData
import com.selvalor.online.widget.popup.ChangeDealPopup
import com.selvalor.online.widget.popup.CloseSuccessPopup
import com.selvalor.online.widget.popup.OpenOrderTimeoutPopup

/**
 * The order screens' callback of the close-success popup, the order change and the order timeout
 * popups of the position and pending lists: a finished or timed out order change asks the socket
 * for the position list again.
 */
class PositionRefreshCallback : CloseSuccessPopup.CallBack, ChangeDealPopup.DealCallBack,
    OpenOrderTimeoutPopup.CallBack {

    override fun onComplete2() = refreshPositions()

    override fun onComplete() = refreshPositions()

    private fun refreshPositions() {
        SocketSend.positionList(SocketData.socketType)
    }
}
