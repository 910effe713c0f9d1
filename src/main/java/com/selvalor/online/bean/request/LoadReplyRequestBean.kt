package com.selvalor.online.bean.request

/**
 * 加载回复的请求参数
 */
data class LoadReplyRequestBean(
    //文章ID
    var articleID: Int,
    //当前评论ID
    var commentID: Int,
    //当前最后一条回复ID
    var lastID: Int,
    //每次加载数量
    var total: Int
)
