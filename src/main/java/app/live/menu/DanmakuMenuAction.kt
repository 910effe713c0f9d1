/*
 * Click handler for an item of a LiveDanmakuMenuPopup, picked by kind: kind 0 copies the popup's
 * content to the clipboard, and any other kind runs the popup's listener; both branches then
 * dismiss the popup.
 */
package app.live.menu

import android.view.View
import app.data.filter.StringUtils
import com.selvalor.online.utils.ToastUtils
import com.selvalor.online.R
import com.selvalor.online.ui.live.player.popup.LiveDanmakuMenuPopup
import com.fasterxml.jackson.annotation.AppRes

class DanmakuMenuAction(val popup: LiveDanmakuMenuPopup,
                        val kind: Int) : Function1<View, Unit> {
    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                val result = LiveDanmakuMenuPopup.DEFAULT_VALUE
                ToastUtils.showToast(AppRes.getStringById(R.string.copy_success))
                // When content is null, let skips the copy, but the success toast above has
                // already been shown either way.
                val result1 = popup.content?.let { StringUtils.copyToClipboard(it) }
                popup.dismiss()
            }
            else -> {
                val result = LiveDanmakuMenuPopup.DEFAULT_VALUE
                val result1 = popup.listener?.invoke()
                popup.dismiss()
            }
        }
    }
}
