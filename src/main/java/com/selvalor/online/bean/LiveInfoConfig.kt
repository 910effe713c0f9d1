/*
 * Carries one live-info configuration record as nullable properties whose snake_case JSON keys are
 * mapped through Gson's @SerializedName, and can be passed between Android components as a
 * Parcelable. Every property defaults to null, so a key the source data lacks stays null.
 */
package com.selvalor.online.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LiveInfoConfig(
    var add: Add? = null,
    var amount: String? = null,
    var enabled: Int? = null,
    @SerializedName("end_time") var endTime: String? = null,
    @SerializedName("fall_count") var fallCount: Int? = null,
    var id: Int? = null,
    @SerializedName("img_url") var imgUrl: String? = null,
    @SerializedName("strategy_img_url") var strategyImgUrl: String? = null,
    @SerializedName("public_interval") var publicInterval: Int? = null,
    @SerializedName("rose_count") var roseCount: Int? = null,
    @SerializedName("rule_rich") var ruleRich: String? = null,
    @SerializedName("start_time") var startTime: String? = null,
    var symbol: String? = null,
    @SerializedName("target_end") var targetEnd: String? = null,
    @SerializedName("target_start") var targetStart: String? = null,
    @SerializedName("coupon_type") var couponType: String? = null,
    @SerializedName("activity_url") var activityUrl: String? = null,
    @SerializedName("start_second") var startSecond: String? = null,
    @SerializedName("end_second") var endSecond: String? = null
) : Parcelable {

    /**
     * Returning 0 declares that the parceled contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
