/*
 * Wraps one read-only nullable article ID; creating it with no argument leaves it null.
 */
package com.selvalor.online.bean.request

data class ArticleLikeRequestBean(
    val articleID: Int? = null
)
