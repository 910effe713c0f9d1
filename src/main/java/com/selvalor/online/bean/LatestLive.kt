/*
 * One live activity: link, image, id, and raw start and end strings.
 */
package com.selvalor.online.bean

data class LatestLive(
	var activity_url: String? = null,
	var end_time: String? = null,
	var id: Int? = null,
	var img_url: String? = null,
	var start_time: String? = null

)
