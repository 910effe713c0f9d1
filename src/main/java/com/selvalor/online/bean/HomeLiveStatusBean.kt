/*
 * Holds the home page's live-broadcast status as parsed from JSON, with Gson mapping each
 * snake_case key through its SerializedName, and inherits the shared ErrorBean response fields.
 */
package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a key missing from the response stays null;
 * start and end times each come both as text and as a separate seconds value.
 */
data class HomeLiveStatusBean (
    @SerializedName("start_time")//开始时间
    var startTime:String?=null,
    @SerializedName("start_second")//开始时间
    var startSecond:Long?=null,
    @SerializedName("end_time")//结束时间
    var endTime:String?=null,
    @SerializedName("end_second")//结束时间
    var endSecond:Long?=null,
    @SerializedName("online")//在线观看人数
    var online : Long?=null,
    @SerializedName("enabled")//状态
    var enabled : Int?=null,
    @SerializedName("img_url")//封面图片
    var imgUrl : String?=null,
    @SerializedName("live_id")//直播间ID
    var liveId : Int?= null,
    @SerializedName("activity_id")//活动id
    var activityId : Int?= null,
    @SerializedName("theme")//策略主题
    var theme : String?= null,
) : ErrorBean()
