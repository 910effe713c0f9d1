/*
 * Multi-type list item that adds a head flag and optional date text to its item type.
 */
package com.selvalor.online.bean.inter

import com.chad.library.adapter.base.entity.MultiItemEntity

interface InviteOrderListEntity : MultiItemEntity {
    val isHead: Boolean
    val dateText: String?
}
