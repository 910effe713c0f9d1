package textstyle

import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.DimenRes

/**
 * Sizes the text with a dimension resource, in pixels as the resource gives them. A null view is
 * left alone.
 */
fun TextView?.setTextSizeRes(@DimenRes resId: Int) {
    this ?: return
    setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(resId))
}
