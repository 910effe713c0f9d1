package e4

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selvalor.online.utils.glide.`GlideUtils$onRequestListener`

/**
 * Tells [listener] when a photo load ends, whether it failed or succeeded; Glide still shows the
 * result or error itself. [source] tells where the url came from (0 direct, 1 stored base,
 * 2 default host).
 */
class RequestListenerWrapper(
    private val listener: `GlideUtils$onRequestListener`,
    val source: Int
) : RequestListener<Drawable> {

    /** Runs [action] when the load ends, whether it failed or succeeded. */
    constructor(action: () -> Any?, source: Int) : this(object : `GlideUtils$onRequestListener` {
        override fun onLoadStart() {}
        override fun onLoadFinish() {
            action()
        }
    }, source)

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        listener.onLoadFinish()
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        listener.onLoadFinish()
        return false
    }
}
