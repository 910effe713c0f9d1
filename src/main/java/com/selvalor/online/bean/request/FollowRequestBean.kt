/*
 * Pairs a string fuSid with an integer fuUid; both are required and non-null.
 */
package com.selvalor.online.bean.request

data class FollowRequestBean(
    var fuSid:String,
    var fuUid:Int
)
