package app.player.util

import android.app.Activity
import android.content.ContextWrapper
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.View
import android.widget.PopupMenu

/**
 * The click actions of [DefaultPlayerUi]'s controls; [kind] picks one:
 * 0 the default fullscreen action (turns the hosting screen between portrait and landscape),
 * 1 the default menu action (lists the menu entries), 2 a tap on the panel (shows or hides the
 * controls), 3 play/pause, 4 the fullscreen button and 5 the menu button (both run the listener
 * the UI holds at that moment, so a screen can replace them).
 */
class ControlsClickListener(private val ui: DefaultPlayerUi, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val activity = findActivity(v) ?: return
                val portrait = activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
                activity.requestedOrientation =
                    if (portrait) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
            1 -> {
                if (ui.viewHelper.items.isEmpty()) return
                val menu = PopupMenu(v.context, v)
                ui.viewHelper.items.forEach { menu.menu.add(it.toString()) }
                menu.show()
            }
            2 -> ui.controlsVisibility.toggleVisibility()
            3 -> if (ui.controlsVisibility.isPlaying) ui.youTubePlayer.pause() else ui.youTubePlayer.play()
            4 -> ui.playerClickListener.onClick(v)
            else -> ui.clickListener.onClick(v)
        }
    }

    private fun findActivity(v: View): Activity? {
        var context = v.context
        while (context is ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        return null
    }
}
