/*
 * Two view helpers: a color resource resolved for the context's theme through ContextCompat, and a
 * drawable resource shown in an ImageView through CommonUtils.
 */
package ext

import android.content.Context
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import common.CommonUtils

object UiExtensions {
    fun getColorCompat(context: Context, @ColorRes resId: Int): Int = ContextCompat.getColor(context, resId)

    fun loadResourceImage(view: ImageView, @DrawableRes resId: Int) = CommonUtils.loadResourceImage(view, resId)
}
