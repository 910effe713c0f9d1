/*
 * Groups a config id, its live entries, and live and studio ids.
 */
package com.selvalor.online.bean

data class LatestLiveBean(
	var configId : String? = null,
	var config_list: MutableList<LatestLive>? = null,
	var liveId : Int? = null,
	var studioId : Int? = null
)
