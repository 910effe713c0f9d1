/*
 * Holds one coupon record as Gson reads it from a JSON response, plus a flag kept only on the
 * client. Fields marked with SerializedName take snake_case JSON keys into camelCase properties,
 * while unmarked ones such as receive_type and red_name match JSON keys by the property name as
 * written.
 */
package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so the JVM class also gets a no-argument constructor;
 * Gson can build the object with it, and a key absent from the JSON keeps its default, for example
 * cash stays an empty string and activeCount stays 0. Since the properties are vars,
 * localCheckState can be toggled in place.
 */
data class Mt5CouponAccountBean(var totalCount: Int = 0,
                                var type: Int = 0,
                                var enabled: Int = 0,
                                var sid: String = "",
                                var uid: String = "",
                                var receive_type: Int = 0,
                                var red_name: String? = "",
                                var id: String? = "",
                                var cash: String? = "",
                                var bundle: String? = "",
                                @SerializedName("valid_at") var validAt: String? = "",
                                var activeCount: Int? = 0,
                                @SerializedName("click_type") var clickType: Int? = 0,
                                @SerializedName("ios_url") var iosUrl: String? = "",
                                @SerializedName("url_type") var urlType: Int? = 0,
                                @SerializedName("click_value") var clickValue: String? = "",
                                var url: String? = "",
                                @SerializedName("financing_time") var financingTime: String? = "",
                                @SerializedName("auto_review") var autoReview: Int? = 0,
                                @SerializedName("red_rule_text") var redRuleText: String? = "",
                                @SerializedName("package_name") var packageName: String? = "",
                                @SerializedName("financing_annualized_income") var financingAnnualizedIncome: String? = "",
                                @SerializedName("create_at") var createAt: String? = "",
                                // 本地是否选中
                                var localCheckState: Boolean = false) : ErrorBean()
