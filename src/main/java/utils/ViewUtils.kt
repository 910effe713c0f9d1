package utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import app.util.view.setClick
import com.selvalor.libframework.BaseApplication
import java.util.concurrent.Executors

/**
 * Helpers that apply one action to several views (visibility, throttled clicks), run actions
 * (now, on the main thread, guarded, in the background) and check the overlay permission.
 */
object ViewUtils {

    private const val TAG = "ViewUtils"

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    private val background by lazy { Executors.newSingleThreadExecutor() }

    // ---- view binding ----

    /**
     * Finds the ViewBinding class among the type arguments of [owner]'s generic superclasses
     * (BaseVmVbActivity<VM, VB>, BaseVmVbFragment<VM, VB> ...) and hands it to [block].
     */
    @JvmStatic
    fun <T> withGenericBindingClass(owner: Any, block: (Class<*>) -> T): T {
        var clazz: Class<*>? = owner.javaClass
        while (clazz != null) {
            val type = clazz.genericSuperclass
            if (type is java.lang.reflect.ParameterizedType) {
                type.actualTypeArguments.forEach { arg ->
                    if (arg is Class<*> && androidx.viewbinding.ViewBinding::class.java.isAssignableFrom(arg)) {
                        return block(arg)
                    }
                }
            }
            clazz = clazz.superclass
        }
        throw IllegalStateException("no ViewBinding type argument on " + owner.javaClass.name)
    }

    // ---- several views ----

    @JvmStatic fun <T> forEachView(items: Array<out T>, block: (T) -> Any?) = items.forEach { block(it) }
    @JvmStatic fun <T> forEachItem(items: Array<out T>, block: (T) -> Unit) = items.forEach(block)
    @JvmStatic fun <T> forEachClass(items: Array<out T>, block: (T) -> Any?) = items.forEach { block(it) }
    @JvmStatic fun <T> applyEach(items: Array<out T>, block: (T) -> Any?) = items.forEach { block(it) }
    @JvmStatic fun <T> applyToAll(vararg items: T, block: (T) -> Any?) = items.forEach { block(it) }
    @JvmStatic @JvmName("applyToViewArray") fun <T> applyToViews(items: Array<out T>, item: (T) -> Any?) = items.forEach { item(it) }
    @JvmStatic fun <T> applyToViews(vararg items: T, item: (T) -> Any?) = items.forEach { item(it) }
    @JvmStatic fun <T> setVisibilityAll(items: Iterable<T>, action: (T) -> Any?) = items.forEach { action(it) }
    @JvmStatic fun <T> setVisibilityAll(items: Array<out T>, action: (T) -> Any?) = items.forEach { action(it) }

    /** One throttled click listener per view, all running [click]. */
    @JvmStatic fun setClicks(views: Array<out View?>, click: (View) -> Any?) = views.forEach { it.setClick { v -> click(v) } }
    @JvmStatic fun clickAll(views: Array<out View?>, click: (View) -> Any?) = setClicks(views, click)
    @JvmStatic fun bindClicks(views: Array<out View?>, click: (View) -> Any?) = setClicks(views, click)
    @JvmStatic fun setClickListener(views: Array<out View?>, click: (View) -> Any?) = setClicks(views, click)
    @JvmStatic fun setClickListeners(views: Array<out View?>, click: (View) -> Any?) = setClicks(views, click)
    @JvmStatic fun setOnClickListener(views: Array<out View?>, click: (View) -> Any?) = setClicks(views, click)
    @JvmStatic @JvmName("setOnClickListenersOfArray") fun setOnClickListeners(views: Array<out View?>, click: (View) -> Any?) = setClicks(views, click)
    @JvmStatic fun setOnClickListeners(vararg views: View?, click: (View) -> Any?) = setClicks(views, click)
    @JvmStatic fun setOnClick(vararg views: View?, listener: (View) -> Any?) = setClicks(views, listener)
    @JvmStatic fun onClick(view: View?, click: (View) -> Any?) = view.setClick { click(it) }

    @JvmStatic fun visible(view: View?) { view?.visibility = View.VISIBLE }
    @JvmStatic fun setVisibilityVisible(view: View?) { view?.visibility = View.VISIBLE }
    @JvmStatic fun invisible(view: View?) { view?.visibility = View.INVISIBLE }

    // ---- running actions ----

    @JvmStatic fun execute(action: () -> Any?) { action() }
    @JvmStatic fun runAction(action: () -> Any?) { action() }
    @JvmStatic fun runActions(action: () -> Any?) { action() }
    @JvmStatic fun runFunctions(action: () -> Any?) { action() }
    @JvmStatic fun invokeAction(action: () -> Any?) { action() }
    @JvmStatic fun handleAction(action: () -> Any?) { action() }
    @JvmStatic fun handleGuideAction(action: () -> Any?) { action() }
    @JvmStatic fun runWhenReady(action: () -> Any?) { action() }

    /** On the main thread: at once when already there, else posted. */
    @JvmStatic
    fun runOnUiThread(action: () -> Any?) {
        if (Looper.myLooper() == Looper.getMainLooper()) action() else mainHandler.post { action() }
    }

    @JvmStatic fun runOnUi(action: () -> Any?) = runOnUiThread(action)

    /** Posted to the main thread, after what is already queued. */
    @JvmStatic fun post(action: () -> Any?) { mainHandler.post { action() } }
    @JvmStatic fun postAction(action: () -> Any?) = post(action)

    /** Runs [action], logging instead of throwing. */
    @JvmStatic
    fun runSafely(action: () -> Any?) {
        try {
            action()
        } catch (e: Exception) {
            Log.e(TAG, "action failed", e)
        }
    }

    @JvmStatic fun safeRun(action: () -> Any?) = runSafely(action)

    /** On a background thread, one task after the other. */
    @JvmStatic fun runTask(action: () -> Any?) { background.execute { runSafely(action) } }

    // ---- checks ----

    @JvmStatic fun hasElements(items: Collection<*>?): Boolean = !items.isNullOrEmpty()
    @JvmStatic fun isEmpty(items: Collection<*>?): Boolean = items.isNullOrEmpty()

    /** The error text, or null when there is none. */
    @JvmStatic fun messageOf(error: Any?): String? = error?.toString()?.takeIf { it.isNotEmpty() }

    // ---- app metadata ----

    @JvmStatic
    fun getMetaData(key: String): String? = try {
        val context = BaseApplication.instance
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.get(key)?.toString()
    } catch (e: Exception) {
        null
    }

    @JvmStatic fun getConfigValue(key: String): String? = getMetaData(key)

    // ---- overlay permission ----

    @JvmStatic fun canDrawOverlays(context: Context): Boolean = Settings.canDrawOverlays(context)
    @JvmStatic fun hasPermission(context: Context): Boolean = Settings.canDrawOverlays(context)

    /**
     * Asks for the overlay permission, then creates the builder's window if it was granted or
     * reports the failure to its callbacks.
     */
    @JvmStatic
    fun requestPermission(context: Context, builder: app.floating.FloatWindowBuilder) {
        val activity = context as? Activity
        if (activity == null) {
            builder.onCreateFailed("Context exception. Request Permission need to pass in a activity context.")
            return
        }
        com.lzf.easyfloat.permission.PermissionFragment.requestPermission(activity) { granted ->
            if (granted) builder.createFloat() else builder.onCreateFailed("No permission exception. You need to turn on overlay permissions.")
        }
    }

    /** Opens the system page where the user allows drawing over other apps. */
    @JvmStatic
    fun requestOverlayPermission(activity: Activity, callback: Any?) {
        activity.startActivity(
            Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName))
        )
    }

    /** Opens the app's page in the system settings. */
    @JvmStatic
    fun openPermissionSettings(fragment: android.app.Fragment) {
        val context = fragment.context ?: return
        context.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName))
        )
    }
}
