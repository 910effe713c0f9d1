/*
 * The first three fields accept null but have no default; replyID defaults to null.
 */
package com.selvalor.online.bean.request

data class DeleteCommentRequestBean(
    var type:String?,
    var articleID:Int?,
    var commentID:Int?,
    var replyID:Int?=null,
)
