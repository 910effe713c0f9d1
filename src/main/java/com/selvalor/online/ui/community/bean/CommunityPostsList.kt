package com.selvalor.online.ui.community.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import io.reactivex.internal.observers.g_2

data class CommunityPostsList(
    var data: CommunityPosts? = null,
    var itemType: Int? = null,
    var type: Int? = null
) : MultiItemEntity {

    /**
     * The multi-item adapter reads this value to choose each row's layout.
     */
    override fun getItemType(): Int = g_2.y(itemType)
}
