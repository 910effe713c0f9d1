/*
 * Click handler for the logout-response popup: branch 0 runs the optional click listener, and
 * other branches open the default chat tagged "LogoutResponsePopup"; either way the popup then
 * dismisses.
 */
package com.selvalor.online.widget.popup

import android.view.View
import com.selvalor.online.utils.helper.ChatHelper

class LogoutResponseClickHandler(
    private val popup: LogoutResponsePopup,
    private val branch: Int
) : (View) -> Unit {
    override fun invoke(it: View) {
        when (branch) {
            0 -> {
                popup.onClickListener?.invoke()
                popup.dismiss()
            }
            else -> {
                ChatHelper.openChatDefault(popup.mContext, "LogoutResponsePopup")
                popup.dismiss()
            }
        }
    }
}
