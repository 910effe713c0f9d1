/*
 * Three read-only nullable values; any omitted argument stays null in the request.
 */
package com.selvalor.online.bean.request

data class ArticleThemesRequestBean (
    val lastID: Int? = null,
    val themeId: Int? = null,
    val total: Int? = null
)
