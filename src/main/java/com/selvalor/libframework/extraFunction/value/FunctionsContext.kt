/*
 * Kotlin extension helpers that read colors, drawables and dimensions, build Intents from
 * key-value pairs, read Intent extras with defaults, compute the status bar height, run code once
 * on lifecycle destruction and inflate layouts. The getApp* helpers, getStatusBarHeight and
 * getFragmentColor's null-context case read BaseApplication.instance, so they need the
 * application's onCreate to have run first, or the lateinit read throws.
 */
package com.selvalor.libframework.extraFunction.value

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.selvalor.libframework.BaseApplication
import com.selvalor.online.utils.ResourceUtils
import java.io.Serializable

fun Activity.getActivityColor(
    @ColorRes color: Int
): Int {
    return resources.getColor(color)
}

fun Context.getContextColor(
    @ColorRes color: Int
): Int {
    return resources.getColor(color)
}

fun View.getViewColor(
    @ColorRes color: Int
): Int {
    return resources.getColor(color)
}

fun Fragment.getFragmentColor(
    @ColorRes color: Int
): Int {
    // A detached fragment has a null context, so the color comes from the application's resources
    // instead of failing.
    return (context ?: BaseApplication.instance).resources.getColor(color)
}

fun getAppColor(
    @ColorRes color: Int
): Int {
    return BaseApplication.instance.resources.getColor(color)
}

@Suppress("DEPRECATION")
fun Context.getContextDrawable(
    @DrawableRes drawable: Int
): Drawable {
    return resources.getDrawable(drawable)
}

@Suppress("DEPRECATION")
fun View.getViewDrawable(
    @DrawableRes drawable: Int
): Drawable {
    return resources.getDrawable(drawable)
}

@Suppress("DEPRECATION")
fun Fragment.getFragmentDrawable(
    @DrawableRes drawable: Int
): Drawable {
    // Fragment.resources goes through requireContext, so unlike getFragmentColor this throws
    // IllegalStateException when the fragment is not attached.
    return resources.getDrawable(drawable)
}

@Suppress("DEPRECATION")
fun getAppDrawable(
    @DrawableRes drawable: Int
): Drawable {
    return BaseApplication.instance.resources.getDrawable(drawable)
}

/**
 * Yields 0f when the view or its context is null; getDimension scales to pixels, e.g. an 8dp dimen
 * on a density-2 screen gives 16f.
 */
fun getViewDimension(view: View?, @DimenRes id: Int): Float = view?.context?.resources?.getDimension(id) ?: 0f

fun Context.createIntent(cls: Class<*>, vararg pairs: Pair<String, Any?>): Intent {
    val intent = android.content.Intent(this, cls)
    // Each value goes in as the extra type that matches it; null is put as a String
    for (pair in pairs) {
        // Repeated keys are allowed; putExtra replaces the earlier value, so the last pair for a
        // key wins.
        val key = pair.first
        // First match wins, so a String goes in as String before CharSequence?, a Bundle as Bundle
        // before Parcelable?, and a Parcelable that is also Serializable as Parcelable; a value
        // matching no branch, e.g. a plain Any(), adds no extra.
        when (val value = pair.second) {
            is Int -> intent.putExtra(key, value)
            is Byte -> intent.putExtra(key, value)
            is Char -> intent.putExtra(key, value)
            is Long -> intent.putExtra(key, value)
            is Float -> intent.putExtra(key, value)
            is Short -> intent.putExtra(key, value)
            is Double -> intent.putExtra(key, value)
            is Boolean -> intent.putExtra(key, value)
            is String? -> intent.putExtra(key, value)
            is Bundle? -> intent.putExtra(key, value)
            is IntArray? -> intent.putExtra(key, value)
            is ByteArray? -> intent.putExtra(key, value)
            is CharArray? -> intent.putExtra(key, value)
            is LongArray? -> intent.putExtra(key, value)
            is FloatArray? -> intent.putExtra(key, value)
            is Parcelable? -> intent.putExtra(key, value)
            is ShortArray? -> intent.putExtra(key, value)
            is DoubleArray? -> intent.putExtra(key, value)
            is BooleanArray? -> intent.putExtra(key, value)
            is CharSequence? -> intent.putExtra(key, value)
            is Serializable? -> intent.putExtra(key, value)
        }
    }
    return intent
}

fun Activity.getBooleanExtra2(key:String, defaultValue: Boolean = false): Boolean {
    // defaultValue comes back when the key is absent.
    return intent.getBooleanExtra(key, defaultValue)
}

fun Activity.getIntExtra2(key:String, defaultValue: Int = 0): Int {
    return intent.getIntExtra(key, defaultValue)
}

fun Activity.getLongExtra2(key:String, defaultValue: Long = 0): Long {
    return intent.getLongExtra(key, defaultValue)
}

fun Activity.getStringExtra2(key:String, default: String = ""): String {
    // getStringExtra returns null for a missing key or a stored null, and both give the default,
    // which is empty unless passed.
    return intent.getStringExtra(key)?:default
}

fun Activity.getParcelableExtra2(key:String): Parcelable? {
    // There is no default: a missing key gives null.
    return intent.getParcelableExtra(key)
}

fun getStatusBarHeight(): Int {
    // Passes the application context and the name status_bar_height to ResourceUtils.getResourceId
    // and returns its result unchanged.
    return ResourceUtils.getResourceId(BaseApplication.instance, "status_bar_height")
}

fun getStatusBarHeightDp(): String {
    val result1 = getStatusBarHeight()
    val density = Resources.getSystem().displayMetrics.density
    // Divides the Int by the system density as a Float, e.g. 63 at density 2.625 gives "24.0"; a
    // zero result or zero density gives an empty string instead of dividing by zero.
    return if (result1 == 0 || density == 0f) { "" } else {
        (result1 / density).toString()
    }
}

/**
 * A null lifecycle means func is never registered and never runs.
 */
fun runOnDestroy(lifecycle: Lifecycle?, func: () -> Unit) {
    lifecycle?:return
    // With the standard LifecycleRegistry, an already destroyed lifecycle sends no ON_DESTROY, so
    // func would not run.
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_DESTROY -> {
                    func()
                    // After func has run once the observer removes itself, so neither it nor func
                    // stays referenced by the lifecycle.
                    source.lifecycle.removeObserver(this)
                }
                else -> {}
            }
        }
    })
}

fun Context.inflateLayout(@LayoutRes resource: Int, root: ViewGroup? = null): View{
    // With a root, inflate attaches the view and returns the root rather than the new view;
    // without one, layout params on the XML root are dropped.
    return android.view.LayoutInflater.from(this).inflate(resource, root)
}

fun ViewGroup.inflateLayoutInto(@LayoutRes resource: Int): View{
    // Always attaches to this group, so the returned View is this ViewGroup, not the new child.
    return android.view.LayoutInflater.from(context).inflate(resource, this)
}

fun ViewGroup.inflateLayoutAttach(@LayoutRes resource: Int, attachToRoot: Boolean): View{
    // With attachToRoot false the group only supplies layout params and the unattached view is
    // returned; with true the group itself is returned.
    return android.view.LayoutInflater.from(context).inflate(resource, this, attachToRoot)
}
