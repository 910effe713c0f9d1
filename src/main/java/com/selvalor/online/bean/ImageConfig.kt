/*
 * Mutable record of back, front and handheld enabled flags per type, all nullable.
 */
package com.selvalor.online.bean

data class ImageConfig(
		var backEnabled: Int? = null,
		var frontEnabled: Int? = null,
		var handheldEnabled: Int? = null,
		var type: Int? = null
)
