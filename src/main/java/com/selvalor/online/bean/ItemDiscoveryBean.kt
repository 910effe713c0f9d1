/*
 * Holds one discovery feed item as Gson maps it from JSON; every field is nullable and defaults to
 * null, so a missing key stays null rather than failing. The numeric type picks which nested
 * payload applies: community_info goes with 5 and economic_calendar with 13. isLive() checks type
 * against TYPE_LIVE.
 */
package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean
import com.google.gson.annotations.SerializedName

data class ItemDiscoveryBean(
    @SerializedName("summary")
    var summary: String? = null,

    @SerializedName("img_url_night")
    var imgUrlNight: String? = null,

    @SerializedName("ios_url")
    var iosUrl: String? = null,

    @SerializedName("discover_type")
    var discoverType: Int? = null,

    @SerializedName("img_url")
    var imgUrl: String? = null,

    @SerializedName("discovery")
    var discovery: String? = null,

    @SerializedName("data_type")
    var dataType: Int? = null,

    @SerializedName("link_url")
    var linkUrl: String? = null,

    @SerializedName("android_url")
    var androidUrl: String? = null,

    @SerializedName("label_type")
    var labelType: Int? = null,

    @SerializedName("type")
    var type: Int? = null,

    @SerializedName("live_status")
    var liveStatus: HomeLiveStatusBean? = null,

    /* type=5 时需要 */
    @SerializedName("community_info")
    var communityInfo: HomeCommunityInfoBean? = null,

    /* type=13 时需要 */
    @SerializedName("economic_calendar")
    var economicCalendar: HomeEconomicCalendarBean? = null

) : ErrorBean() {
    /**
     * A null type gives false, and type 3 gives true.
     */
    fun isLive() : Boolean {
        return type != null && type ==  TYPE_LIVE
    }

    /**
     * These codes are declared in the class body, not a companion object, so reading them needs an
     * instance.
     */
    val TYPE_LIVE = 3 //直播

    val TYPE_SHARE = 4 //分享

    val TYPE_COMMUNITY = 5 //社区

    val TYPE_FIND = 6 // 发现

    val TYPE_FINANCIAL = 13 // 金融日历

}
