package graphics

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** The drawable resource with this id, themed for [context]; null if it cannot be loaded. */
fun Int.loadDrawable(context: Context): Drawable? = ContextCompat.getDrawable(context, this)
