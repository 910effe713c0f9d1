/*
 * Parses the stored string with Uri.parse and hands the result, with the title, to
 * InternalJumpHelper.jumpTo.
 */
package com.selvalor.online.utils.helper

import android.content.Context
import android.net.Uri

class JumpToAction(
    private val context: Context,
    private val uri: String,
    private val title: String,
) : () -> Unit {
    override fun invoke() {
        InternalJumpHelper.jumpTo(context, Uri.parse(uri), title)
    }
}
