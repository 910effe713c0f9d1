package com.selvalor.online.ui.community.bean

import com.meltelor.library_base.network.response.ErrorBean

/**
 * @Description 社区post bean
 */
data class CommunityPostsBean(
    var records: List<CommunityPosts>? = null,
    var total: Int? = null,
    val lastID: Int? = null,
) : ErrorBean()
