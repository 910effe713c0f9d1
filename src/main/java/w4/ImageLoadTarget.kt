package w4

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Glide target that hands the loaded resource to onResourceLoaded; nothing is held when the load
 * is cleared.
 */
abstract class ImageLoadTarget : CustomTarget<Any>() {
    abstract fun onResourceLoaded(resource: Any, transition: Transition<*>?)

    override fun onResourceReady(resource: Any, transition: Transition<in Any>?) {
        onResourceLoaded(resource, transition)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
