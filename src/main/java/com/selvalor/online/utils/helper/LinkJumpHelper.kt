package com.selvalor.online.utils.helper

import android.content.Context
import android.net.Uri

/** Opens a link of a banner or push inside the app, as [InternalJumpHelper.openDeepLink]. */
object LinkJumpHelper {

    @JvmStatic
    fun jump(context: Context?, uri: Uri?, title: String?) = InternalJumpHelper.openDeepLink(context, uri, title)
}
