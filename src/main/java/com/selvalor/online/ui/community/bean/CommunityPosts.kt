/*
 * Carries article, author, live-room or ranking data in one model that is read from JSON through
 * Gson annotations.
 */
package com.selvalor.online.ui.community.bean

import com.selvalor.online.bean.EconomicArticleListBean
import com.selvalor.online.bean.NewRankingBean
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a payload may omit any field and Kotlin also
 * generates a no-argument constructor. The image list is read from the JSON key imageUrlJosn,
 * spelled that way, into imageUrlJson.
 */
data class CommunityPosts(
    var article: Article? = null,
    var articleCount: ArticleCount? = null,
    var id: Int?= null,
    var userDetail: UserDetail? = null,
    var xmlContent: EconomicArticleListBean? = null,
    var symbolsTitle: String? = null,//品种名称
    var themeId: Int? = null,//主题Id
    var peopleTotal: Int? = null,
    @SerializedName("imageUrlJosn")
    public var imageUrlJson : List<ImageUrlJson>? = null,
    var userDetails: List<UserDetail>? = null,
    var studioId: Int? = null,
    var status: Int? = null,
    var liveId: Int? = null,
    var anchorSid: String? = null,
    var anchorName: String? = null,
    var anchorAvatar: String? = null,
    var imgUrl: String? = null,
    var watchCount: String? = null,
    var likeNum: String? = null,
    var theme: String? = null,
    var rankingList: List<NewRankingBean>? = null
)
