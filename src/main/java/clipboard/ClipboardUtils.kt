package clipboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.selvalor.libframework.BaseApplication

/**
 * Puts plain text on the system clipboard (order numbers, comments).
 */
object ClipboardUtils {

    @JvmStatic
    fun copy(text: String?) {
        val manager = BaseApplication.instance.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        manager.setPrimaryClip(ClipData.newPlainText(null, text))
    }
}
