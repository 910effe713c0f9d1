/*
 * Carries one community-related private message as a mutable data class whose equals, hashCode and
 * copy cover all nine fields.
 */
package com.selvalor.online.bean

/**
 * All fields but isNeedJump default to null, so an empty constructor call works; isNeedJump starts
 * false.
 */
data class MessagePrivateCommunityBean(var sid:String?=null,
                                       var nickname:String?=null,
                                       var avatar:String?=null,
                                       var articleId:String?=null,
                                       var cash:String?=null,
                                       var content:String?=null,
                                       var finishTime:Long?=null,
                                       var title:String?=null,
                                       var isNeedJump:Boolean=false)
