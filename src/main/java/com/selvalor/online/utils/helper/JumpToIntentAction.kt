/*
 * Opens the uri through a plain ACTION_VIEW intent, so any app that handles it may respond.
 */
package com.selvalor.online.utils.helper

import android.content.Context
import android.content.Intent
import android.net.Uri

class JumpToIntentAction(
    private val uri: Uri,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = uri
        // NEW_TASK lets a non-Activity context start the intent. startActivity throws if no
        // activity handles the uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        context.startActivity(intent)
    }
}
