package com.selvalor.online.ui.live.bean

import com.meltelor.library_base.network.response.ErrorBean

/**
 * The recommended studios of the live group page.
 */
data class LiveRecommendStudios(
    var list: MutableList<RecommendStudios>? = null
) : ErrorBean()
