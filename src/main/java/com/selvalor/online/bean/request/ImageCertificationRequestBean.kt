/*
 * Request payload of a type code plus frontImg, backImg and handheldFront strings, all optional.
 */
package com.selvalor.online.bean.request

data class ImageCertificationRequestBean(
    var type: Int? = null, var frontImg: String? = null,
    var backImg: String? = null, var handheldFront: String? = null
)
