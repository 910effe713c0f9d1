package com.selvalor.online.utils

/**
 * The string and colour lookups of [ResourceUtils] under the name these callers use.
 */
object ResStrings {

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
}
