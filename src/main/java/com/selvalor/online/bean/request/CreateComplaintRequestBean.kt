/*
 * Bundles four required non-null values: articleId, type, signType and content.
 */
package com.selvalor.online.bean.request

data class CreateComplaintRequestBean(
    var articleId:Int,
    var type:String,
    var signType:Int,
    var content:String

    )
