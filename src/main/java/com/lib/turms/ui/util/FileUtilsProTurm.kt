package com.lib.turms.ui.util

import android.content.Context
import android.net.Uri
import com.lib.turms.ktUtil.getFileFromUri

/**
 * The file path behind a picked content uri (see getFileFromUri), or null when it can't be found.
 */
object FileUtilsProTurm {

    fun getFileAbsolutePath(context: Context?, uri: Uri?): String? = uri.getFileFromUri()?.absolutePath
}
