package app.util3

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/**
 * The drawable with this resource id.
 */
fun Int.toDrawable(context: Context): Drawable? = ContextCompat.getDrawable(context, this)
