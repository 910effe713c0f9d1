package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean

/**
 * One page of recommended articles; lastID is where the next page starts.
 */
data class RecommendArticleBean(
        val article: List<Article>? = null,
        val lastID: Int? = null
) : ErrorBean()
