package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean

/**
 * One page of a user's own articles (the community center history); lastID is where the next page
 * starts.
 */
data class ArticleListInfoBean(
        val articleList: List<ArticleX>? = null,
        val lastID: Int? = null
) : ErrorBean()
