/*
 * Holds one page of list rows with a total count and the fields inherited from ErrorBean. The
 * companion constants define four item-type codes, 0 through 3.
 */
package com.selvalor.online.ui.community.bean

import com.meltelor.library_base.network.response.ErrorBean

/**
 * @Description 社区post bean
 */
data class CommunityPostsListBean(
    var records: List<CommunityPostsList>? = null,
    var total: Int? = null,
) : ErrorBean() {
    companion object {
        //默认类型
        const val TYPE_COMMUNITY_DEFAULT = 0
        //直播员
        const val TYPE_COMMUNITY_LIVE = 1
        //主题
        const val TYPE_COMMUNITY_THEME = 2
        //排行榜
        const val TYPE_COMMUNITY_RANKING = 3
    }
}
