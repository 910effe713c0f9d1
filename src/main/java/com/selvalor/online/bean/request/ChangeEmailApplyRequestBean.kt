/*
 * Bundles five nullable fields, each null by default, into one mutable data object.
 */
package com.selvalor.online.bean.request

data class ChangeEmailApplyRequestBean(
    var type:Int? = null,
    var imgUrl:String? = null,
    var email: String? = null,
    var code: String? = null,
    var name:String? = null,
)
