package app.live.danmaku

import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.selvalor.online.ui.live.player.adapter.LiveDanmakuAdapter

/**
 * Loads a danmaku sender's icon: the loaded drawable is kept in the adapter's cache under its url,
 * and the row at [position] is bound again so it takes the cached icon instead of the placeholder.
 */
class LiveDanmakuImageTarget(
    private val adapter: LiveDanmakuAdapter,
    private val url: String,
    private val textView: TextView,
    private val position: Int
) : CustomTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        adapter.drawableCache[url] = resource
        // A holder that was not bound to a position has no row to refresh; the next bind of this
        // url finds the cache.
        if (position != RecyclerView.NO_POSITION && position < adapter.itemCount) {
            adapter.notifyItemChanged(position)
        } else {
            textView.invalidate()
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
