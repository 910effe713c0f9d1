/*
 * Centered congratulation dialog that shows a prize amount. Its button runs an optional callback
 * and then closes the dialog.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import com.selvalor.libframework.extraFunction.value.toIntSafe
import com.lib.turms.ktUtil.click
import com.selvalor.online.R
import com.selvalor.online.utils.ResourceUtils
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import kotlinx.android.synthetic.main.popup_quiz_winner.view.*

/**
 * Quiz 胜利弹窗
 */
class QuizWinnerPopup(
    var mContext: Context,
    var money: String?,
    var listener: (() -> Unit)?
) : CenterPopupView(mContext) {

    override fun onCreate() {
        super.onCreate()
        tvWinnerTitle?.text = ResourceUtils.getString(R.string.congratulations)
        tvWinnerStart?.text = ResourceUtils.getString(R.string.get)
        // The amount is shown exactly as passed, after a "$" prefix, with no number formatting.
        tvWinnerMoney?.text = "$" + money
        tvWinnerEnd?.text = ResourceUtils.getString(R.string.coupon)
        stvConfirm?.text = ResourceUtils.getString(R.string.view_now)

        // The listener runs before dismiss, so it still runs while the popup is showing.
        stvConfirm?.click {
            listener?.invoke()
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_quiz_winner

    // Width is capped at the full XPopupUtils.getAppWidth(context) value. For example, 1080 stays 1080.
    override fun getMaxWidth(): Int = (XPopupUtils.getAppWidth(getContext()) * 1.0f).toIntSafe()

}
