/*
 * Response model holding an optional article list and lastID, extending ErrorBean.
 */
package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean

/**
 * Both fields default to null, so either may be missing.
 */
data class ArticleThemesBean(
        val article: List<Article>? = null,
        val lastID: Int? = null
) : ErrorBean()
