/*
 * Wraps one ArticleGroupList page in a response type that extends ErrorBean.
 */
package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean

data class ArticleGroupListBean(
        var list: ArticleGroupList? = null
) : ErrorBean()
