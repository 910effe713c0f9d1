/*
 * Adapts two callback shapes to one function that takes Any?: with kind 0 it hands a history
 * record to a click handler, and with any other kind it opens the stored URL from a given Context.
 */
package com.selvalor.online.ui.live.player.helper

import android.content.Context
import com.selvalor.online.bean.HistoryRecord
import com.selvalor.online.ui.live.player.activity.LivePlayerClickHandler
import com.selvalor.online.utils.helper.OpenUriOrWalletTransferAction
import utils.ViewUtils
class ActionInvoker(private val value: Any?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when (kind) {
            0 -> {
                val cb = value as LivePlayerClickHandler
                cb.invoke(param as HistoryRecord)
            }
            else -> {
                // Every kind other than 0 reaches this branch, so value must be a String and param
                // a Context, or the casts throw.
                val url = value as String
                val activity = param as Context
                ViewUtils.runAction(OpenUriOrWalletTransferAction(activity, url, ""))
            }
        }
    }
}
