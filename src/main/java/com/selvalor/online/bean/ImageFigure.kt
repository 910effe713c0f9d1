/*
 * Carries one image record's imgType, imgUrl, title, type and darkImage, each nullable and
 * defaulting to null.
 */
package com.selvalor.online.bean

data class ImageFigure(
    var imgType: Int? = null, var imgUrl: String? = null,
    var title: String? = null, var type: Int? = null,
    var darkImage: String? = null)
