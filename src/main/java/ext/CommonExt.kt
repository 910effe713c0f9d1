package ext

import android.view.View
import android.widget.EditText

/** Small view and Boolean? helpers the trading and contact screens share. */
object CommonExt {

    @JvmStatic
    fun isVisible(view: View?): Boolean = view?.visibility == View.VISIBLE

    /** Only an explicit true counts; null is false. */
    @JvmStatic
    fun isTrue(value: Boolean?): Boolean = value == true

    @JvmStatic
    fun orFalse(value: Boolean?): Boolean = value ?: false

    /** Puts the caret after the last character of the text. */
    @JvmStatic
    fun moveCursorToEnd(editText: EditText?) {
        editText ?: return
        editText.setSelection(editText.text?.length ?: 0)
    }
}
