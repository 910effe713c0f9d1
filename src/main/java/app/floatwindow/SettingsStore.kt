package app.floatwindow

import android.view.View

/**
 * The app's open float windows by tag, each with the settings it was shown with. A window whose
 * config says it need not show stays hidden when made visible.
 */
object SettingsStore {
    val windows = HashMap<String, FloatWindow>()

    fun getWindow(tag: String): FloatWindow? = windows[tag]
}

class FloatWindowConfig {
    var needShow: Boolean = true
}

class FloatWindow(val view: View, val config: FloatWindowConfig = FloatWindowConfig()) {

    /** Sets the window's visibility and whether it should show at all from now on. */
    fun setVisible(visibility: Int, needShow: Boolean) {
        config.needShow = needShow
        view.visibility = if (needShow) visibility else View.GONE
    }
}
