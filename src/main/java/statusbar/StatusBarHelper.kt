/*
 * Sets the status bar colour, the icon mode and an edge-to-edge layout, and can undo the last.
 * setTransparent saves each activity's first bar colour in savedColors, a WeakHashMap, so a
 * finished activity is not kept alive. setTransparentStatusBar adds the status bar height to a
 * toolbar's top padding and fixed height, then tags the toolbar so repeated calls add nothing.
 * restore clears the fullscreen layout flag, puts the saved colour back and walks the whole decor
 * tree to shrink every tagged view back. The one-line aliases lead to setTransparentStatusBar,
 * setStatusBarColor or setLightStatusBar.
 */
package statusbar

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import java.util.WeakHashMap
import app.ui2.setLightStatusBar

/**
 * Status bar colour, text mode and the immersive layout in which the page draws under a
 * transparent status bar and its toolbar is pushed down by the status bar height.
 */
object StatusBarHelper {

    /**
     * Colours the status bar with [color], darkened by [alpha] (0 = as is, 255 = black).
     */
    @JvmStatic
    @JvmOverloads
    fun setStatusBarColor(activity: Activity, color: Int, alpha: Int = 0) {
        // The window only honours statusBarColor with the translucent flag off and the
        // draw-system-bar-backgrounds flag on.
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = darken(color, alpha)
    }

    @JvmStatic
    @JvmOverloads
    fun setColor(activity: Activity, color: Int, alpha: Int = 0) = setStatusBarColor(activity, color, alpha)

    /**
     * Scales red, green and blue by 1 − alpha/255 and keeps the colour's own alpha. For example,
     * alpha 51 keeps 0.8, so red 200 becomes 160. Alpha above 255 counts as 255, giving black, and
     * zero or less returns the colour untouched.
     */
    private fun darken(color: Int, alpha: Int): Int {
        if (alpha <= 0) return color
        val keep = 1 - alpha.coerceAtMost(255) / 255f
        return Color.argb(
            Color.alpha(color),
            (Color.red(color) * keep).toInt(),
            (Color.green(color) * keep).toInt(),
            (Color.blue(color) * keep).toInt()
        )
    }

    /** Dark status bar text when [light] (for light backgrounds), white otherwise. */
    @JvmStatic
    fun setLightMode(activity: Activity, light: Boolean) = activity.window.setLightStatusBar(light)

    @JvmStatic
    fun setStatusBarMode(activity: Activity, light: Boolean) = activity.window.setLightStatusBar(light)

    @JvmStatic
    fun setDefaultStatusBar(activity: Activity) = activity.window.setLightStatusBar(false)

    /** Dark status bar text unless the app is in night mode. */
    @JvmStatic
    fun update(context: Context?) {
        // Contexts that are not an Activity are ignored. Night is read from the night bits of the
        // current configuration.
        val activity = context as? Activity ?: return
        val night = (activity.resources.configuration.uiMode and
                android.content.res.Configuration.UI_MODE_NIGHT_MASK) == android.content.res.Configuration.UI_MODE_NIGHT_YES
        activity.window.setLightStatusBar(!night)
    }

    @JvmStatic
    @JvmOverloads
    fun applyStatusBar(activity: Activity, light: Boolean = true) = activity.window.setLightStatusBar(light)

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        // Looks up the platform's status_bar_height dimension by name. When it is missing the
        // result is 0, and callers pad by nothing.
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** The page draws under a transparent status bar. */
    @JvmStatic
    fun setTransparent(activity: Activity) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Only the first call per activity saves, so a second call cannot store the transparent
        // colour over the real one.
        if (!savedColors.containsKey(activity)) savedColors[activity] = window.statusBarColor
        window.statusBarColor = Color.TRANSPARENT
        val decor = window.decorView
        // LAYOUT_FULLSCREEN lets content draw under the status bar and LAYOUT_STABLE keeps the
        // insets steady. OR-ing the flags keeps whatever flags were already set.
        decor.systemUiVisibility = decor.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    /** Transparent status bar, with [toolbar] padded down by the status bar height once. */
    @JvmStatic
    fun setTransparentStatusBar(activity: Activity, toolbar: View?) {
        setTransparent(activity)
        val bar = toolbar ?: return
        // Without this tag, each alias call would push the toolbar down by another status bar
        // height.
        if (bar.getTag(TOOLBAR_PADDED) == true) return
        bar.setTag(TOOLBAR_PADDED, true)
        val height = getStatusBarHeight(activity)
        bar.setPadding(bar.paddingLeft, bar.paddingTop + height, bar.paddingRight, bar.paddingBottom)
        bar.layoutParams?.let { params ->
            if (params.height > 0) {
                params.height += height
                bar.layoutParams = params
            }
        }
    }

    /**
     * Key of the marker tag that setTransparentStatusBar sets and unpad looks for.
     */
    private val TOOLBAR_PADDED = "statusbar.toolbar_padded".hashCode()

    private val savedColors = WeakHashMap<Activity, Int>()

    /**
     * Depth-first over the tree. Each tagged view loses the tag, the padding and the height
     * growth, using the status bar height measured now.
     */
    private fun unpad(view: View, height: Int) {
        if (view.getTag(TOOLBAR_PADDED) == true) {
            view.setTag(TOOLBAR_PADDED, null)
            view.setPadding(view.paddingLeft, view.paddingTop - height, view.paddingRight, view.paddingBottom)
            view.layoutParams?.let { params ->
                if (params.height > 0) {
                    params.height -= height
                    view.layoutParams = params
                }
            }
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) unpad(view.getChildAt(i), height)
    }

    @JvmStatic
    fun applyToolBar(activity: Activity, toolbar: View?) = setTransparentStatusBar(activity, toolbar)

    @JvmStatic
    fun fitStatusBar(activity: Activity, toolbar: View?) = setTransparentStatusBar(activity, toolbar)

    @JvmStatic
    fun fitToolBar(activity: Activity, toolbar: View?) = setTransparentStatusBar(activity, toolbar)

    @JvmStatic
    fun fitToolbar(activity: Activity, toolbar: View?) = setTransparentStatusBar(activity, toolbar)

    @JvmStatic
    fun initStatusBar(activity: Activity, toolbar: View?) = setTransparentStatusBar(activity, toolbar)

    @JvmStatic
    fun setStatusBarView(activity: Activity, toolbar: View?) = setTransparentStatusBar(activity, toolbar)

    @JvmStatic
    fun setTranslucentForView(activity: Activity, toolbar: View?) = setTransparentStatusBar(activity, toolbar)

    @JvmStatic
    fun setup(activity: Activity, toolbar: View?) = setTransparentStatusBar(activity, toolbar)

    @JvmStatic
    fun setupStatusBar(activity: Activity, toolbar: View?) = setTransparentStatusBar(activity, toolbar)

    @JvmStatic
    fun setupToolbar(activity: Activity, toolbar: View?) = setTransparentStatusBar(activity, toolbar)

    /** Back to the normal layout below an opaque status bar. */
    @JvmStatic
    fun restore(activity: Activity) {
        val decor = activity.window.decorView
        // Only LAYOUT_FULLSCREEN is cleared; LAYOUT_STABLE and the window flags set by
        // setTransparent stay.
        decor.systemUiVisibility = decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN.inv()
        // An activity never made transparent has no saved colour and keeps its current one.
        savedColors.remove(activity)?.let { activity.window.statusBarColor = it }
        unpad(decor, getStatusBarHeight(activity))
    }
}
