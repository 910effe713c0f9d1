package rechargeplus

import com.selvalor.online.ui.mine.recharge.activity.RechargePlusActivity
import com.selvalor.online.widget.popup.RechargeRetainPopup

/**
 * The answer to the retain popup shown after the in-app pay page: "back to the live room" (cancel)
 * and "already recharged" (onRecharge) both leave the recharge screen.
 */
class RetainPopupCallback(private val activity: RechargePlusActivity) : RechargeRetainPopup.CallBack {

    override fun cancel() {
        activity.finish()
    }

    override fun onRecharge() {
        activity.finish()
    }
}
