package listeners

import android.app.Activity
import com.selvalor.online.widget.popup.UniversalPopup

/** Confirming the transfer-success popup closes the transfer screen; its wallets are refreshed by then. */
class TransferSuccessClickListener(private val activity: Activity) : UniversalPopup.CallBack {

    override fun onConfirm() {
        activity.finish()
    }
}
