package com.selvalor.online.bean.request

/**
 * 钱包列表页面接口请求参数
 */
data class WalletPageRequestBean(
    val source: Int,
    var latestTime: String? = null,
    var login: String? = null,
    /**
     * 默认传 0
     */
    var pageNumber: Int = 0,
    val isReal: Int = 1,
    /**
     * 是否正在搜索
     */
    val isSearch: Int = 0,
    /**
     * 分页大小
     */
    val pageSize: Int = 10,
    val type: Int = 0
)
