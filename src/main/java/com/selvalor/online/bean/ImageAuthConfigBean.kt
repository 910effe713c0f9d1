/*
 * Pairs ImageConfig entries with ImageFigure items, and either list defaults to null.
 */
package com.selvalor.online.bean

data class ImageAuthConfigBean(
		var configList: List<ImageConfig>? = null,
		var figureList: List<ImageFigure>? = null
)
