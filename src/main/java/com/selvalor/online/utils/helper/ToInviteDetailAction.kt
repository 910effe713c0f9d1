/*
 * When invoked, opens InviteOrderListActivity through InternalJumpHelper with the page number
 * fixed at construction under the page key.
 */
package com.selvalor.online.utils.helper

import android.content.Context
import android.os.Bundle
import com.selvalor.online.ui.mine.invite.activity.InviteOrderListActivity

internal class ToInviteDetailAction(private val context: Context, private val page: Int): () -> Unit {
    override fun invoke() {
        val bundle = Bundle()
        bundle.putInt("page", page)
        InternalJumpHelper.launchActivityVia(context, InviteOrderListActivity::class.java, bundle)
    }
}
