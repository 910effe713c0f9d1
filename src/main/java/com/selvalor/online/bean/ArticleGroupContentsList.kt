/*
 * Holds one page of ArticleGroupContents with paging flags and counts; every property defaults to
 * null, so an absent JSON key leaves it null.
 */
package com.selvalor.online.bean

data class ArticleGroupContentsList(
    var firstPage: Boolean? = null,
    var lastPage: Boolean? = null,
    var list: List<ArticleGroupContents>? = null,
    var pageNumber: Int? = null,
    var pageSize: Int? = null,
    var totalPage: Int? = null,
    var totalRow: Int? = null
){
    /**
     * Integer article type codes from 0 to 5; nothing in this class reads them.
     */
    companion object{
        const val TYPE_DEFAULT          = 0      //默认文章
        const val TYPE_RECHARGE         = 1      //充币文章
        const val TYPE_WITHDRAW         = 2      //提币文章
        const val TYPE_DEAL_ORDER       = 3      //交易订单文章
        const val TYPE_COMMUNITY        = 4      //社区文章
        const val TYPE_QUICK_CLOSE      = 5      //快捷平仓附属文章
    }
}
