/*
 * Carries an article id and comment text; both must be non-null.
 */
package com.selvalor.online.bean.request

data class CommentRequestBean(
    var articleID: Int,
    var content: String,
)
