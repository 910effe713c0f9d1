package com.selvalor.online.bean

/**
 * 财经文章数据类
 */
data class EconomicArticleBean(
    /**
     * 当前页
     */
    var page: PageListBean<EconomicArticleListBean>? = null
)
