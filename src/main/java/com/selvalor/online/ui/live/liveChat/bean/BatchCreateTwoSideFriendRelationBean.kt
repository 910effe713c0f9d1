/*
 * Batch friend-relation payload: one owner, a list of related users, plus operator and source
 * fields.
 */
package com.selvalor.online.ui.live.liveChat.bean

data class BatchCreateTwoSideFriendRelationBean(
    var operatorId: Long? = null,
    var ownerInfo: OwnerInfo? = null,
    var packageName: String? = null,
    var relatedInfos: MutableList<RelatedInfo>? = null,
    var source: String? = null,
    var sourceId: Long? = null,
    var sourceName: Long? = null
)
