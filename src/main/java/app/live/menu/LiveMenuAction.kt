/*
 * Click handler for an item of a LiveMenuPopup, picked by kind: 0 runs historyListener, 1 runs
 * pipListener, and any other kind runs shareListener; each branch then dismisses the popup.
 */
package app.live.menu

import android.view.View
import com.selvalor.online.ui.live.player.popup.LiveMenuPopup

class LiveMenuAction(val popup: LiveMenuPopup,
                     val kind: Int) : Function1<View, Unit> {
    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                val result =  LiveMenuPopup.DEFAULT_VALUE
                // If the listener is unset, the safe call skips it, yet the popup still closes on
                // the next line.
                val result1 =  popup.historyListener?.invoke()
                popup.dismiss()
            }
            1 -> {
                val result =  LiveMenuPopup.DEFAULT_VALUE
                val result1 =  popup.pipListener?.invoke()
                popup.dismiss()
            }
            else -> {
                val result =  LiveMenuPopup.DEFAULT_VALUE
                val result2 =  popup.shareListener?.invoke()
                popup.dismiss()
            }
        }
    }
}
