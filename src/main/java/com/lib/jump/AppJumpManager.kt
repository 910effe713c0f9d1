package com.lib.jump

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fasterxml.jackson.annotation.AppRes
import com.meltelor.library_base.R
import com.meltelor.library_base.utils.CommonUtils

/**
 * Opens other apps from the chat screens.
 */
object AppJumpManager {

    /**
     * Opens a WhatsApp chat with [number] (any chat when it is empty) with [message] typed in.
     * Without WhatsApp installed only a toast is shown.
     */
    fun openWhatsApp(context: Context, message: String?, number: String = "") {
        try {
            val url = "https://wa.me/$number?text=${Uri.encode(message.orEmpty())}"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                setPackage("com.whatsapp")
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            CommonUtils.showToastIfNotNull(AppRes.getStringById(R.string.whats_app_not_installed))
        }
    }
}
