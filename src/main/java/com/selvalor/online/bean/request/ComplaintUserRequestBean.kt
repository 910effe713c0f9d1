/*
 * A plain class, so equals compares identity; all three fields default to null.
 */
package com.selvalor.online.bean.request

class ComplaintUserRequestBean(
    var complaintSid:String?=null,
    var type:String? = null,
    var content:String?=null
)
