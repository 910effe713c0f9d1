package com.selvalor.online.bean.request

/**
 * 获取推荐文章的请求参数
 */
data class RecommendArticleRequestBean(
    //需要推荐的总数
    var total: Int,
    //上次最后一条文章的ID
    var lastID: Int,
     var field:String
)
