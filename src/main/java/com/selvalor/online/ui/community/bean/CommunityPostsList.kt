/*
 * Pairs one CommunityPosts with a nullable itemType, which getItemType hands to the adapter
 * library as an Int through ValueFormatUtils.
 */
package com.selvalor.online.ui.community.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import io.reactivex.internal.observers.ValueFormatUtils

data class CommunityPostsList(
    var data: CommunityPosts? = null,
    var itemType: Int? = null,
    var type: Int? = null
) : MultiItemEntity {

    override fun getItemType(): Int = ValueFormatUtils.toInt(itemType)
}
