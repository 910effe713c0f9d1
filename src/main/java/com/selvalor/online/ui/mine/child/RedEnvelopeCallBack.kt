/*
 * Handles the red-envelope confirm popup. Confirming opens the selected item's url and then closes
 * the parent activity, while cancelling reloads the list.
 */
package com.selvalor.online.ui.mine.child

import com.selvalor.online.utils.helper.OpenUriOrWalletTransferAction
import com.selvalor.online.widget.popup.UniversalPopup
import utils.ViewUtils
import me.yokeyword.fragmentation.SupportActivity

class RedEnvelopeCallBack(private val fragment: RedEnvelopeFragment) : UniversalPopup.CallBack {

    override fun onConfirm() {
        val activity: SupportActivity = fragment.hostActivity
        // selectedBean must already be set when the popup confirms, or the !! throws.
        val url = fragment.selectedBean!!.url
        ViewUtils.execute(
            OpenUriOrWalletTransferAction(activity, url, "")
        )
        fragment.parentActivity.finish()
    }

    override fun cancel() {
        fragment.loadRedEnvelopes()
    }
}
