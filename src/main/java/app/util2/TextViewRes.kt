package app.util2

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import textstyle.setTextColorRes as colorRes
import textstyle.setTextSizeRes as sizeRes

/** Text colour from a colour resource; a null view is left alone. */
fun TextView?.setTextColorRes(@ColorRes resId: Int) = colorRes(resId)

/** Text size from a dimension resource, in pixels; a null view is left alone. */
fun TextView?.setTextSizeRes(@DimenRes resId: Int) = sizeRes(resId)
