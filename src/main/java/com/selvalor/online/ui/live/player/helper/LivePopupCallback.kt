/*
 * A popup callback that, on confirm, runs OpenUriOrWalletTransferAction for the stored URL from
 * the player activity with an empty third argument; cancel does nothing.
 */
package com.selvalor.online.ui.live.player.helper

import com.selvalor.online.ui.live.player.activity.LivePlayerActivity
import com.selvalor.online.utils.helper.OpenUriOrWalletTransferAction
import com.selvalor.online.widget.popup.UniversalPopup
import utils.ViewUtils
class LivePopupCallback(
    private val activity: LivePlayerActivity,
    private val url: String
) : UniversalPopup.CallBack {
    override fun onConfirm() {
        ViewUtils.runAction(OpenUriOrWalletTransferAction(activity, url, ""))
    }

    override fun cancel() {
    }

}
