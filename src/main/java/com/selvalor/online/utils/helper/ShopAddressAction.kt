/*
 * Opens the shop address screen, passing the id as a Long and the picture url, title and remarks
 * as Strings.
 */
package com.selvalor.online.utils.helper

import android.content.Context
import android.os.Bundle
import com.selvalor.online.ui.home.child.task.ShopAddressActivity

class ShopAddressAction(
    private val context: Context,
    private val id: Long,
    private val picUrl: String,
    private val title: String,
    private val remarks: String,
) : () -> Unit {
    override fun invoke() {
        val bundle = Bundle()
        bundle.putLong("id", id)
        bundle.putString("pic_url", picUrl)
        // The title is stored under the key name, not title.
        bundle.putString("name", title)
        bundle.putString("remarks", remarks)
        InternalJumpHelper.safeLaunchActivity(context, ShopAddressActivity::class.java, bundle)
    }
}
