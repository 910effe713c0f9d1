/*
 * Request parameters for a paged winner list; every field is nullable and defaults to null.
 */
package com.selvalor.online.bean.request

data class WinnerListRequestBean(
    var liveId:Int?=null,
    var configId:Int?=null,
    var activityId:Int?=null,
    var pageSize:Int?=null,
    var pageNumber:Int?=null
)
