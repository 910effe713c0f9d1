/*
 * Pairs a group's name and image with its contents page, extending ErrorBean as a response.
 */
package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean

data class ArticleGroupListContentsBean(
        var group: ArticleGroupContentsGroup? = null,
        var list: ArticleGroupContentsList? = null
) : ErrorBean()
