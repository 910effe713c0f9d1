package viewkit

import android.content.Context
import android.view.LayoutInflater
import android.view.View

/** Inflates the layout [layoutRes] with [context]'s theme, not yet attached to any parent. */
fun inflateViewFromContext(layoutRes: Int, context: Context): View =
    LayoutInflater.from(context).inflate(layoutRes, null, false)
