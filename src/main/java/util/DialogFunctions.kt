package util

import android.content.Context
import com.selvalor.online.R
import com.selvalor.online.utils.ResourceUtils
import com.selvalor.online.widget.popup.UniversalPopup

/**
 * Shows a tip popup with [title], [content] and one button ("know"); [onConfirm] runs when the
 * button is pressed.
 */
fun showDialog(context: Context, title: String?, content: CharSequence?, onConfirm: (() -> Unit)?) {
    UniversalPopup(
        context, null, title, content, ResourceUtils.getString(R.string.know), null,
        object : UniversalPopup.CallBack {
            override fun onConfirm() {
                onConfirm?.invoke()
            }
        }
    ).show()
}
