/*
 * Holds the article ID and paging values for a reward history request.
 */
package com.selvalor.online.bean.request

data class RewardHistoryRequestBean(var articleID: Int? = null,
                                    var pageNum: Int? = null,
                                    var pageSize: Int? = null) {
}
