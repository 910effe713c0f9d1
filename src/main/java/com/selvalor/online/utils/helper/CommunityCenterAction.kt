/*
 * Opens the community center and sends the sid as an extra only when it differs from the current
 * user's sid.
 */
package com.selvalor.online.utils.helper

import android.content.Context
import android.os.Bundle
import app.util.view.isTrue
import com.selvalor.online.ui.find.child.community.CommunityCenterActivity

class CommunityCenterAction(
    private val sid: String,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        // The comparison uses equals, so it is exact and case-sensitive. A matching sid opens the
        // screen with no extras at all.
        if (UserHelper.getSid()?.equals(sid).isTrue()) {
            InternalJumpHelper.safeLaunchActivity(context, CommunityCenterActivity::class.java)
        } else {
            InternalJumpHelper.safeLaunchActivity(
                context,
                CommunityCenterActivity::class.java,
                Bundle().apply { putString("sid", sid) })
        }
    }
}
