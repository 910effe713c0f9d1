/*
 * Handles events from the developer popup by branch: 0 runs onConfirm and closes, 1 and 2 set
 * textDev and btnDev when given the value 3, and any other branch opens the developer table once
 * both flags are set.
 */
package com.selvalor.online.widget.popup

import android.view.View
import io.reactivex.internal.observers.ValueFormatUtils
import utils.ViewUtils

class DevSingleClickHandler(
    private val popup: DevSinglePopup,
    private val branch: Int
) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (branch) {
            0 -> {
                val view = input as View
                popup.onConfirm?.invoke()
                popup.dismiss()
            }
            1 -> {
                val v = input as Int
                // This flag only goes from false to true here, so the log line fires on the first
                // matching 3 only.
                if (!popup.textDev && v == 3) {
                    popup.textDev = true
                    ValueFormatUtils.logE("textDev = true ")
                }
            }
            2 -> {
                val v = input as Int
                if (!popup.btnDev && v == 3) {
                    popup.btnDev = true
                    ValueFormatUtils.logE("btnDev = true ")
                }
            }
            else -> {
                val view = input as View
                // Both flags are needed: with textDev true and btnDev false, a click does nothing.
                if (popup.btnDev && popup.textDev) {
                    ViewUtils.execute(DevSingleBindingProvider(popup, 1))
                }
            }
        }
    }
}
