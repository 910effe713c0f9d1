/*
 * Chart, recharge, trade and popup flags plus a leaderboard medal, all nullable so absent JSON
 * keys leave null.
 */
package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean
import com.google.gson.annotations.SerializedName

data class ChartSettingBean(
        @SerializedName("chartEnabled")
        var chartEnabled: Boolean? = null,
        @SerializedName("leaderboardMedal")
        var leaderboardMedal: LeaderboardMedalBean? = null,
        @SerializedName("rechargeStatus")
        var rechargeStatus: Boolean? = null,
        @SerializedName("showPopup")
        var showPopup: Boolean? = null,
        @SerializedName("tradeStatus")
        var tradeStatus: Boolean? = null
) : ErrorBean()
