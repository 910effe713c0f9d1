package app.floating

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.floatwindow.FloatWindow
import app.floatwindow.SettingsStore
import app.popup3.BuilderHolder
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import floatwindow.EasyFloatWindow

/**
 * Builds one float window from its config: the layout view is shown over the app (ALL_TIME and the
 * other app-wide patterns, through the WindowManager) or inside the current activity
 * (CURRENT_ACTIVITY). The window is kept under its tag in SettingsStore, and the create result
 * goes to the config's callbacks.
 */
class FloatWindowBuilder(private val context: Context) {

    class FloatConfig {
        var layoutId: Int? = null
        var layoutView: View? = null
        /** Called with the layout view once the window exists. */
        var invokeView: ((View) -> Unit)? = null
        var floatTag: String? = null
        var showPattern: ShowPattern = ShowPattern.CURRENT_ACTIVITY
        var sidePattern: SidePattern = SidePattern.DEFAULT
        var floatCallbacks: BuilderHolder? = null
    }

    val config = FloatConfig()

    fun onCreateFailed(reason: String) {
        createResult(false, reason, null)
    }

    fun createFloat() {
        val tag = config.floatTag ?: context.javaClass.name
        // A tag that is already showing is not created twice.
        if (SettingsStore.getWindow(tag) != null) {
            onCreateFailed("Tag exception. You need to set different EasyFloat tag.")
            return
        }
        val view = config.layoutView ?: View.inflate(context, config.layoutId!!, null)
        if (config.showPattern == ShowPattern.CURRENT_ACTIVITY) {
            val activity = context as? Activity
            if (activity == null) {
                onCreateFailed("Context exception. Activity float need to pass in a activity context.")
                return
            }
            activity.findViewById<ViewGroup>(android.R.id.content).addView(
                view,
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )
        } else {
            EasyFloatWindow(context.applicationContext, view, EasyFloatWindow.Config()).show()
        }
        SettingsStore.windows[tag] = FloatWindow(view)
        config.invokeView?.invoke(view)
        createResult(true, null, view)
    }

    private fun createResult(created: Boolean, msg: String?, view: View?) {
        val holder = config.floatCallbacks ?: return
        // The builder is lateinit; callbacks without one get no result.
        val builder = try { holder.builder } catch (e: UninitializedPropertyAccessException) { return }
        @Suppress("UNCHECKED_CAST")
        (builder.transform as Function3<Any?, Any?, Any?, Any?>?)?.invoke(created, msg, view)
    }
}
