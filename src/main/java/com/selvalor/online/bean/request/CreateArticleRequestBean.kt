/*
 * Requires type, content and imgBase64 string; premises defaults to null when omitted.
 */
package com.selvalor.online.bean.request

data class CreateArticleRequestBean(
    var type:Int,
    var content:String,
    var imgBase64: String,
    var premises:Int?= null

    )
