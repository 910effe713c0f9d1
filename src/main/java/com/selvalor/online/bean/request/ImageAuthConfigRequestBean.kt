/*
 * Carries the optional area code for an image authentication configuration request.
 */
package com.selvalor.online.bean.request

data class ImageAuthConfigRequestBean(
    var areaCode: String?=null
)
