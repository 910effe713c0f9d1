/*
 * A YouTubePlayerMenu tied to a context, which keeps its entries in an untyped list.
 */
package youtube.menu

import android.content.Context
import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.menu.YouTubePlayerMenu

class PlayerMenuItems(val context: Context) : YouTubePlayerMenu {
    val items: ArrayList<Any> = ArrayList()
}
