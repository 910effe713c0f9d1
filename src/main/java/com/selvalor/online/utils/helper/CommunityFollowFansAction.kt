/*
 * Opens the follow and fans screen with the given page as an Int extra under the key page. The
 * value is passed through unchanged.
 */
package com.selvalor.online.utils.helper

import android.content.Context
import android.os.Bundle
import com.selvalor.online.ui.community.activity.CommunityFollowFansActivity

class CommunityFollowFansAction(
    private val page: Int,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        InternalJumpHelper.safeLaunchActivity(
            context,
            CommunityFollowFansActivity::class.java,
            Bundle().apply { putInt("page", page) })
    }
}
