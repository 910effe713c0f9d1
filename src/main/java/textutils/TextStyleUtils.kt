package textutils

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import textstyle.setTextColorRes as colorRes
import textstyle.setTextSizeRes as sizeRes

/** Text colour and size from resources, for callers that pass the view as an argument. */
object TextStyleUtils {
    @JvmStatic
    fun setTextColorRes(textView: TextView?, @ColorRes resId: Int) = textView.colorRes(resId)

    @JvmStatic
    fun setTextSizeRes(textView: TextView?, @DimenRes resId: Int) = textView.sizeRes(resId)
}
