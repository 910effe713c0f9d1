/*
 * Opens the live reward screen with a bundle that holds liveId as an Int and uuid as a String,
 * both taken unchanged from the constructor.
 */
package com.selvalor.online.utils.helper

import android.content.Context
import android.os.Bundle
import com.selvalor.online.ui.live.LiveRewardActivity

class LiveRewardAction(
    private val liveId: Int,
    private val uuid: String,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        val bundle = Bundle().apply {
            putInt("liveId", liveId)
            putString("uuid", uuid)
        }
        InternalJumpHelper.safeLaunchActivity(context, LiveRewardActivity::class.java, bundle)
    }
}
