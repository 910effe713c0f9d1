package textstyle

import android.graphics.Typeface
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Draws the text bold, or back in the normal weight, keeping the view's font family.
 */
fun setBoldTypeface(textView: TextView, bold: Boolean) {
    textView.typeface = Typeface.create(textView.typeface, if (bold) Typeface.BOLD else Typeface.NORMAL)
}

/**
 * Colours the text with a colour resource. A null view is left alone.
 */
fun TextView?.setTextColorRes(@ColorRes resId: Int) {
    this ?: return
    setTextColor(ContextCompat.getColor(context, resId))
}

object TextStyleHelper {
    fun setBoldTypeface(textView: TextView, bold: Boolean) = textstyle.setBoldTypeface(textView, bold)

    /** Draws the text bold. */
    @JvmStatic
    fun applyStyle(textView: TextView) = textstyle.setBoldTypeface(textView, true)
}
