package androidx.media3.extractor.ts

import android.view.View
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.lib.socket.SocketSend
import com.lib.socket.data.SocketData
import com.selvalor.online.widget.popup.ChangeDealPopup
import com.selvalor.online.widget.popup.CloseSuccessPopup
import com.selvalor.online.widget.popup.OpenOrderTimeoutPopup
import java.util.Date

/**
 * The order screens' small callbacks under this short name (the same set as
 * [MultiCallbackAdapter]); [kind]: 9 close-success popup, 10 order change done, 11 and 14 order
 * timeout popup of the position and pending lists, 12 and 13 the inline date wheels, which need
 * no confirm or custom layout step. A finished or timed out order change asks the socket for the
 * position list again.
 */
class a_2(private val kind: Int) : CloseSuccessPopup.CallBack, ChangeDealPopup.DealCallBack,
    OpenOrderTimeoutPopup.CallBack, OnTimeSelectListener, CustomListener {

    override fun onComplete2() = refreshPositions()

    override fun onComplete() = refreshPositions()

    override fun onTimeSelect(date: Date?, v: View?) {
    }

    override fun customLayout(v: View?) {
    }

    private fun refreshPositions() {
        SocketSend.positionList(SocketData.socketType)
    }
}
