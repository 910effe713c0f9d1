package com.selvalor.online.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * itemType is the value a multi-type adapter reads to pick this row's layout.
 */
data class IntegralConfig(
    val days: Int,
    val integral: Int,
    override var itemType: Int
) : MultiItemEntity
