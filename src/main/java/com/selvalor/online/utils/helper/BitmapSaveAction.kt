/*
 * Writes a bitmap into the device image store and reports the outcome with a toast instead of a
 * callback. Only the mode 1 instance does the insert. A mode 0 invoke builds a mode 1 copy and
 * schedules it through ViewUtils.execute. The image name follows the title-plus-time PNG pattern,
 * and the description is "App" followed by the title.
 */
package com.selvalor.online.utils.helper

import android.app.Activity
import android.graphics.Bitmap
import android.provider.MediaStore
import android.text.TextUtils
import android.support.v4.media.TextHelper
import com.selvalor.online.R
import com.meltelor.library_base.utils.CommonUtils
import com.meltelor.library_base.utils.DateUtils
import com.fasterxml.jackson.annotation.AppRes
import utils.ViewUtils

/** Saves the bitmap to the gallery and toasts the result; mode 0 hands a mode 1 copy to ViewUtils. */
class BitmapSaveAction(
    private val activity: Activity,
    private val bitmap: Bitmap,
    private val title: String,
    private val mode: Int = 0
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> ViewUtils.execute(BitmapSaveAction(activity, bitmap, title, mode = 1))
            else -> {
                val r = activity.contentResolver
                val now = DateUtils.formatDateTimeMinutes(DateUtils.getCurrentTime().toLong())
                // This builds a name such as the title, then a space, then the minute-level
                // timestamp, then ".png".
                val fn = TextHelper.concat(title, " ", now, ".png")
                val desc = "App $title"
                val res = MediaStore.Images.Media.insertImage(r, bitmap, fn, desc)
                // TextUtils.isEmpty is true for both null and "", so a null URI from a failed
                // insert shows the failure toast.
                if (TextUtils.isEmpty(res)) {
                    CommonUtils.showToastIfNotNull(AppRes.getStringById(R.string.save_fail))
                } else {
                    CommonUtils.showToastIfNotNull(AppRes.getStringById(R.string.save_success))
                }
            }
        }
    }
}
