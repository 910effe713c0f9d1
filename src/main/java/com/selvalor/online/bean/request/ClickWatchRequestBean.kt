/*
 * Holds optional activityId, id and deviceId values, each defaulting to null.
 */
package com.selvalor.online.bean.request

data class ClickWatchRequestBean(
    var activityId:Int?=null,
    var id:Int?=null,
    var deviceId:String?=null

)
