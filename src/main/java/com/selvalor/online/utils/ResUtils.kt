/*
 * Every member forwards straight to ResourceUtils and keeps no state of its own, so behaviour
 * changes belong there. The owner-taking lookups resolve the context through
 * ResourceUtils.contextOf. A Fragment without a context, a null owner or any other type falls back
 * to the application context. The id-only forms always use the application context.
 */
package com.selvalor.online.utils

import android.graphics.drawable.Drawable
import android.widget.ImageView

/**
 * The resource lookups of [ResourceUtils] under the name these callers use; the owner argument is
 * a Context, Fragment or View.
 */
object ResUtils {

    @JvmStatic
    fun getString(id: Int): String = ResourceUtils.getString(id)

    /**
     * With no args the plain string is returned; if String.format throws on the arguments,
     * ResourceUtils returns the unformatted text instead of failing.
     */
    @JvmStatic
    fun getString(id: Int, vararg args: Any?): String = ResourceUtils.getString(id, *args)

    @JvmStatic
    fun getColor(id: Int): Int = ResourceUtils.getColor(id)

    @JvmStatic
    fun getColor(owner: Any?, id: Int): Int = ResourceUtils.getColor(owner, id)

    /**
     * Only the argument order differs from getColor(owner, id); both end in the same ContextCompat
     * lookup.
     */
    @JvmStatic
    fun getColor(id: Int, owner: Any?): Int = ResourceUtils.getColor(owner, id)

    @JvmStatic
    fun getAppColor(id: Int): Int = ResourceUtils.getColor(id)

    @JvmStatic
    fun getContextColor(owner: Any?, id: Int): Int = ResourceUtils.getColor(owner, id)

    @JvmStatic
    fun contextColor(owner: Any?, id: Int): Int = ResourceUtils.getColor(owner, id)

    @JvmStatic
    fun fragmentColor(owner: Any?, id: Int): Int = ResourceUtils.getColor(owner, id)

    @JvmStatic
    fun getFragmentColor(owner: Any?, id: Int): Int = ResourceUtils.getColor(owner, id)

    @JvmStatic
    fun viewColor(owner: Any?, id: Int): Int = ResourceUtils.getColor(owner, id)

    @JvmStatic
    fun getViewColor(owner: Any?, id: Int): Int = ResourceUtils.getColor(owner, id)

    /**
     * Never returns null: ResourceUtils asserts the ContextCompat result with !!, so an id with no
     * drawable throws.
     */
    @JvmStatic
    fun getDrawable(id: Int): Drawable = ResourceUtils.getDrawable(id)

    @JvmStatic
    fun getDrawable(owner: Any?, id: Int): Drawable = ResourceUtils.getDrawable(owner, id)

    @JvmStatic
    fun getDrawable(id: Int, owner: Any?): Drawable = ResourceUtils.getDrawable(owner, id)

    @JvmStatic
    fun fragmentDrawable(owner: Any?, id: Int): Drawable = ResourceUtils.getDrawable(owner, id)

    @JvmStatic
    fun getFragmentDrawable(owner: Any?, id: Int): Drawable = ResourceUtils.getDrawable(owner, id)

    @JvmStatic
    fun viewDrawable(id: Int, owner: Any?): Drawable = ResourceUtils.getDrawable(owner, id)

    @JvmStatic
    fun loadImage(view: ImageView, path: String?) = ResourceUtils.loadImage(view, path)

    @JvmStatic
    fun loadImageRes(view: ImageView, resId: Int) = ResourceUtils.loadImageRes(view, resId)
}
