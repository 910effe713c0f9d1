/*
 * Passes every constructor argument unchanged to UniversalPopup and narrows only the maximum
 * width.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import com.lxj.xpopup.util.XPopupUtils

class LiveErrorUniversalPopup(
    context: Context,
    iconRes: Int?,
    title: String?,
    content: CharSequence?,
    confirmText: String?,
    cancelText: String?,
    callBack: UniversalPopup.CallBack?,
    showCancel: Boolean
) : UniversalPopup(context, iconRes, title, content, confirmText, cancelText, callBack, showCancel) {
    /**
     * Only the width cap differs from UniversalPopup: 80% of XPopupUtils.getAppWidth(context).
     */
    override fun getMaxWidth(): Int = (XPopupUtils.getAppWidth(context) * 0.8f).toInt()
    /**
     * Defers to UniversalPopup, so the height limit stays whatever the parent sets.
     */
    override fun getMaxHeight(): Int = super.getMaxHeight()
}
