/*
 * Holds a reply's article, comment and text; the fields naming who is replied to default to null.
 */
package com.selvalor.online.bean.request

data class ReplyRequestBean(
        var articleID: Int,
        var content: String,
        var commentID: Int,
        var replyID: Int? = null ,
        var replySid: String? = null,
        var replyUid: Int? = null,
        var replyName: String? = null,
)
