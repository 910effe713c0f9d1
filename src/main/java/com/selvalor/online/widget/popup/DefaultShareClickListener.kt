/*
 * Maps a tap on DefaultSharePopup to an action: type 0 closes it, and any other type copies its
 * share link and shows a toast while the popup stays open.
 */
package com.selvalor.online.widget.popup

import android.view.View
import com.selvalor.online.R
import com.meltelor.library_base.utils.CommonUtils
import com.fasterxml.jackson.annotation.AppRes
import app.data.filter.StringUtils

// type selects which button of the popup this listener handles
class DefaultShareClickListener(val popup: DefaultSharePopup, val type: Int) : Function1<View, Unit> {

    override fun invoke(p0: View) {
        when (type) {
            0 -> popup.dismiss()
            else -> {
                // A null shareLink skips only the copy step.
                popup.shareLink?.let { StringUtils.copyToClipboard(it) }
                CommonUtils.showToast(AppRes.getStringById(R.string.line_copy_success))
            }
        }
    }
}
