/*
 * Article details request whose three values are required non-null ints with no defaults.
 */
package com.selvalor.online.bean.request

data class ArticleDetailsRequestBean(
    var articleID: Int,
    var total: Int,
    var lastID: Int
)
