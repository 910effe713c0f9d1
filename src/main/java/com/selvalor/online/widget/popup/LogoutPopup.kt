/*
 * Shows a centered account-cancellation notice. Its title and its cancelText label depend on type,
 * and two of its lines are formatted with hour. Both buttons dismiss the popup first and then
 * report to the optional CallBack: confirmButton calls onConfirm, and cancelText calls cancel.
 */
package com.selvalor.online.widget.popup

import android.annotation.SuppressLint
import android.content.Context
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.databinding.PopupLogoutBinding
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.selvalor.online.utils.ResUtils
import app.util.view.setClick
@SuppressLint("ViewConstructor")
class LogoutPopup(
    mContext: BaseMvpActivity<*, *>,
    var hour: String,
    var type: Int?,
    var callBack: CallBack?
) : CenterPopupView(mContext) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    var mContext: Context = mContext

    private val binding by lazy { PopupLogoutBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_logout
    }

    override fun getMaxWidth(): Int {
        // The width cap is 80% of the app width, truncated to an Int, e.g. 1080 px gives 864.
        return (XPopupUtils.getAppWidth(context) * 0.8f).toInt()
    }

    override fun onCreate() {
        // Only type 0 selects the confirm-cancellation texts. Any other value, null included,
        // selects the submitted and pending texts.
        binding.titleText.text = if(type == 0) ResUtils.getString(R.string.confirm_account_cancellation) else ResUtils.getString(R.string.cancellation_application_submitted)
        binding.cancelText.text = if(type == 0) ResUtils.getString(R.string.i_want_logout) else ResUtils.getString(R.string.logout_pending_logout)
        binding.firstText.text = AppRes.getFormattedString(R.string.logout_first, hour)
        binding.secondText.text = AppRes.getFormattedString(R.string.logout_second, hour)
        binding.thirdText.text = ResUtils.getString(R.string.logout_third)
        binding.confirmButton.text = ResUtils.getString(R.string.give_up_logout)
        binding.confirmButton.setClick {
            dismiss()
            callBack?.onConfirm()
        }
        binding.cancelText.setClick {
            dismiss()
            callBack?.cancel()
        }
    }

    /**
     * onConfirm follows the give_up_logout button and cancel follows cancelText; both run after
     * dismiss().
     */
    interface CallBack {
        fun onConfirm()
        fun cancel()
    }
}
