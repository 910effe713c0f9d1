/*
 * Every member forwards to ResourceUtils and keeps no state of its own. The owner forms resolve
 * the context through ResourceUtils.contextOf, which falls back to the application context for a
 * null or unknown owner.
 */
package com.selvalor.online.utils

import android.graphics.drawable.Drawable

/**
 * The resource lookups of [ResourceUtils] under the name these callers use.
 */
object ResourceHelper {

    @JvmStatic
    fun getString(id: Int): String = ResourceUtils.getString(id)

    @JvmStatic
    fun getString(id: Int, vararg args: Any?): String = ResourceUtils.getString(id, *args)

    @JvmStatic
    fun getColor(id: Int): Int = ResourceUtils.getColor(id)

    @JvmStatic
    fun getColor(owner: Any?, id: Int): Int = ResourceUtils.getColor(owner, id)

    @JvmStatic
    fun getColor(id: Int, owner: Any?): Int = ResourceUtils.getColor(owner, id)

    @JvmStatic
    fun color(owner: Any?, id: Int): Int = ResourceUtils.getColor(owner, id)

    @JvmStatic
    fun getDrawable(owner: Any?, id: Int): Drawable = ResourceUtils.getDrawable(owner, id)

    /**
     * Forwards with the arguments reordered to (owner, id); like every drawable lookup here it
     * throws when no drawable exists, because of the !! in ResourceUtils.
     */
    @JvmStatic
    fun getDrawable(id: Int, owner: Any?): Drawable = ResourceUtils.getDrawable(owner, id)

    @JvmStatic
    fun getDrawableById(id: Int): Drawable = ResourceUtils.getDrawable(id)
}
