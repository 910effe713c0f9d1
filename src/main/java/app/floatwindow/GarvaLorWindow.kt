package app.floatwindow

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

/**
 * The floating symbol window, kept in [SettingsStore] under the "GarvaLor" tag. Turning it off
 * takes the window off the screen and drops the tag, so that turning it on again (the
 * "event_float_symbol_show" event) can build a new one.
 */
class GarvaLorWindow private constructor() {

    fun setEnabled(enabled: Boolean) {
        val window = SettingsStore.getWindow(TAG) ?: return
        if (enabled) {
            window.setVisible(View.VISIBLE, true)
            return
        }
        window.setVisible(View.GONE, false)
        val view = window.view
        val parent = view.parent
        if (parent is ViewGroup) {
            parent.removeView(view)
        } else if (parent != null) {
            (view.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).removeViewImmediate(view)
        }
        SettingsStore.windows.remove(TAG)
    }

    companion object {
        const val TAG = "GarvaLor"

        @JvmField
        val instance = GarvaLorWindow()
    }
}
