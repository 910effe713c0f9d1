/*
 * Saves a bitmap to the device image store and passes a PNG data URI of it, along with the insert
 * result, to a callback. A mode 0 invoke does no work itself; it builds a mode 1 copy with the
 * same arguments and passes it to ViewUtils.execute. The mode 1 invoke inserts the image, encodes
 * the bitmap, and then calls the callback once.
 */
package com.selvalor.online.utils.helper

import android.app.Activity
import android.graphics.Bitmap
import android.provider.MediaStore
import android.util.Base64
import android.support.v4.media.TextHelper
import com.meltelor.library_base.utils.DateUtils
import utils.ViewUtils
import java.io.ByteArrayOutputStream

/** Converts bitmap to base64 and saves to gallery, posting result to callback. */
class BitmapBase64Action(
    private val activity: Activity,
    private val bitmap: Bitmap?,
    private val title: String,
    private val callback: ((String?, String?) -> Unit),
    private val mode: Int = 0
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> ViewUtils.execute(BitmapBase64Action(activity, bitmap, title, callback, mode = 1))
            else -> {
                val r = activity.contentResolver
                // The file name is the title, a space, the formatted current time, and ".png", so
                // saves made in different minutes get different names.
                val now = DateUtils.formatDateTimeMinutes(DateUtils.getCurrentTime().toLong())
                val fn = TextHelper.concat(title, " ", now, ".png")
                val desc = "App $title"
                // insertImage returns the new image's URI as a string, or null if the insert
                // fails; that value goes to the callback unchanged.
                val res = MediaStore.Images.Media.insertImage(r, bitmap, fn, desc)
                val encoded: String? = if (bitmap != null) {
                    val baos = ByteArrayOutputStream()
                    // PNG is lossless, so the quality value of 100 has no effect on the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
                    // The output has no line breaks. The result is a data URI.
                    val b64 = "data:image/png;base64," +
                        Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP).replace("\n", "")
                    b64
                } else null
                // The data URI comes first and is null when bitmap is null. The insert result
                // comes second and is null when the save failed.
                callback(encoded, res)
            }
        }
    }
}
