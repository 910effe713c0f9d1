/*
 * Holds a leaderboard position with week and yesterday values, mapped by Gson names. It extends
 * ErrorBean, so it also carries that class's fields.
 */
package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean
import com.google.gson.annotations.SerializedName

data class LeaderboardMedalBean(
	@SerializedName("position")
	var position: Int? = null,
	@SerializedName("week")
	var week: Int? = null,
	@SerializedName("yesterday")
	var yesterday: Int? = null
) : ErrorBean()
