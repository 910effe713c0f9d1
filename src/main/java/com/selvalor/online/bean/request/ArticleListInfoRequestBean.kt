package com.selvalor.online.bean.request

/**
 * 获取用户历史文章的请求参数
 */
data class ArticleListInfoRequestBean(
    //每页数量
    var total: Int,
    //上次最后一条文章的ID
    var lastID: Int,
    //文章作者的sid
    var sid: String?
)
