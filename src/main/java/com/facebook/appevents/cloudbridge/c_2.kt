package com.facebook.appevents.cloudbridge

import android.content.Context
import com.selvalor.libframework.BaseApplication
import java.lang.reflect.Field
import okhttp3.RequestBody
import com.facebook.appevents.cloudbridge.CloudBridgeUtils.formatRelativeTime

/**
 * The short name callers use for the app helpers in [CloudBridgeUtils], plus the reflection state
 * UiModeManager keeps while flushing cached drawables after a night-mode switch.
 */
object c_2 {

    /** Resources#mResourcesImpl, once looked up. */
    @JvmField
    var i: Field? = null

    /** Whether the mResourcesImpl lookup has run. */
    @JvmField
    var j_2: Boolean = false

    /** The mDrawableCache field, once looked up. */
    @JvmField
    var c: Field? = null

    /** Whether the mDrawableCache lookup has run. */
    @JvmField
    var d: Boolean = false

    /** The app context. */
    @JvmStatic
    val b: Context?
        get() = BaseApplication.instance

    /** A time as text relative to now: minutes or hours ago today, else the date. */
    @JvmStatic
    fun f(time: Long): String = time.formatRelativeTime()

    /** Empties a themed drawable cache. */
    @JvmStatic
    fun e(cache: Any?): Boolean = CloudBridgeUtils.clearThemedResourceCache(cache)

    /** Whether [value] is null or JSON null. */
    @JvmStatic
    fun i(value: Any?): Boolean = CloudBridgeUtils.isJsonNull(value)

    /** [ch] escaped for a JSON string. */
    @JvmStatic
    fun d(ch: Char): String = CloudBridgeUtils.escapeChar(ch)

    /** A request body of the non-null pairs. */
    @JvmStatic
    fun m(vararg pairs: Pair<String, Any?>): RequestBody = CloudBridgeUtils.toRequestBody2(*pairs)

    /** Shows [text] in the single-message popup. */
    @JvmStatic
    fun q(context: Context?, text: String) = CloudBridgeUtils.showSettingsPopup(context, text)
}
