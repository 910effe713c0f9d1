/*
 * A centered popup that shows a single message and closes when the close icon is tapped.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import com.selvalor.online.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import kotlinx.android.synthetic.main.popup_common_msg.view.*

class CommonMsgPopup(var mContext: Context, private var message: String?) : CenterPopupView(mContext) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_common_msg
    }

    override fun getMaxWidth(): Int {
        // This popup is capped at 90% of XPopupUtils.getAppWidth(context), wider than the 80% used by the other
        // popups.
        return (XPopupUtils.getAppWidth(context) * 0.9f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        // A null message leaves whatever text the layout already has.
        message?.let { tvMsg?.text = it }

        // Closing only dismisses the popup; no result is sent back to the caller.
        ivClose?.setOnClickListener { dismiss() }
    }
}
