package com.selvalor.online.utils.helper

import android.content.Context
import app.helper.CommonUtils
import com.meltelor.library_base.helper.CommonConfigCache

/**
 * The app's own share entry of the older mine tab: the share link from the common data, through
 * the system's share sheet.
 */
object ShareHelper {

    fun share(context: Context) =
        CommonUtils.shareText(context, CommonConfigCache.getCommon()?.commonData?.control?.shareUrl ?: "")
}
