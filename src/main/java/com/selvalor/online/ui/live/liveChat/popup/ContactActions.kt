package com.selvalor.online.ui.live.liveChat.popup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.StringRes
import com.selvalor.online.utils.ToastUtils

/** Shows the string as a toast. */
internal fun Context.toast(@StringRes message: Int) {
    ToastUtils.show(getString(message))
}

/** Opens the dialler with the number filled in. */
internal fun Context.openDial(number: String) {
    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number"))
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}
