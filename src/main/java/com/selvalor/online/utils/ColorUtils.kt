package com.selvalor.online.utils

/**
 * The colour lookups of [ResourceUtils] under the name these callers use; the owner argument is a
 * Context, Fragment or View.
 */
object ColorUtils {

    @JvmStatic
    fun getColor(id: Int): Int = ResourceUtils.getColor(id)

    @JvmStatic
    fun getColor(owner: Any?, id: Int): Int = ResourceUtils.getColor(owner, id)

    @JvmStatic
    fun getColor(id: Int, owner: Any?): Int = ResourceUtils.getColor(owner, id)

    @JvmStatic
    fun getColor2(owner: Any?, id: Int): Int = ResourceUtils.getColor(owner, id)

    @JvmStatic
    fun getColor4(owner: Any?, id: Int): Int = ResourceUtils.getColor(owner, id)

    @JvmStatic
    fun getFragmentColor(owner: Any?, id: Int): Int = ResourceUtils.getColor(owner, id)
}
