package res

import android.graphics.drawable.Drawable
import com.selvalor.online.utils.ResourceUtils

/** The drawable with this resource id, read through the resources of [owner] (a Context or a View). */
fun Int.getDrawableFromContext(owner: Any?): Drawable = ResourceUtils.getDrawable(owner, this)
