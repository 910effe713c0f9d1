/*
 * Click handler for the reward-success popup that opens a destination taken from the reward's
 * jumpUrl and then dismisses the popup in every branch. Kind 0 and the default branch fall back to
 * an internal screen when the url is null or empty, while kind 1 always passes the url on.
 */
package com.selvalor.online.widget.popup.live

import android.view.View
import com.selvalor.online.bean.RewardList
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.utils.helper.OpenUriOrWalletTransferAction
import utils.ViewUtils

class LiveRewardClickListener(
    val rewardList: RewardList?,
    val popup: LiveRewardSuccessPopup,
    val kind: Int,
) : (View) -> Unit {
    /**
     * This shorter constructor fixes kind to 1, the branch that always forwards jumpUrl.
     */
    constructor(popup: LiveRewardSuccessPopup, rewardList: RewardList?) : this(rewardList, popup, 1)

    override fun invoke(view: View) {
        when(kind) {
            0 -> {
                // Kind 0 requires a non-null rewardList; the !! throws otherwise, before dismiss
                // runs.
                val url = rewardList!!.jumpUrl
                if (url.isNullOrEmpty()) {
                    InternalJumpHelper.openBonusAccount(popup.mContext)
                } else {
                    val uri = rewardList.jumpUrl
                    ViewUtils.execute(OpenUriOrWalletTransferAction(popup.mContext, uri, ""))
                }
                popup.dismiss()
            }
            1 -> {
                ViewUtils.execute(OpenUriOrWalletTransferAction(popup.mContext, rewardList!!.jumpUrl, ""))
                popup.dismiss()
            }
            else -> {
                // Unlike kinds 0 and 1, this branch accepts a null rewardList and treats it like
                // an empty url.
                val url = if (rewardList != null) rewardList.jumpUrl else null
                if (url.isNullOrEmpty()) {
                    InternalJumpHelper.instance.openChatroomList(popup.mContext)
                } else {
                    val uri = if (rewardList != null) rewardList.jumpUrl else null
                    ViewUtils.execute(OpenUriOrWalletTransferAction(popup.mContext, uri, ""))
                }
                popup.dismiss()
            }
        }
    }
}
