package com.selvalor.online.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import io.reactivex.internal.observers.ValueFormatUtils

/**
 *+----------------------------------------------------------------------
 *| Community [ 社区接口 ]
 *+---------------------------------------------------------------------
 */
data class Comment(
    val id: Int?=null,
    val comment: CommentX? = null,
    val userDetai: UserDetaiX?=null,
    val replyList: List<ReplyList>?=null,
    var replyNew: Reply?=null,
    var userDetaiNew: UserDetails?=null,
    var replyTotalNew: Int?=null,
    var itemType: Int? = null
):MultiItemEntity{
    /**
     * The adapter picks this comment's row layout from getItemType, so the nullable itemType
     * always goes through ValueFormatUtils.toInt before being returned.
     */
    override fun getItemType(): Int = ValueFormatUtils.toInt(itemType)
}
