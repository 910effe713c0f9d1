/*
 * Maps a number of days to an integral amount, for one row of a multi-type list.
 */
package com.selvalor.online.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class IntegralConfig(
    val days: Int,
    val integral: Int,
    @JvmField var itemType: Int
) : MultiItemEntity {
    override fun getItemType(): Int = itemType
}
