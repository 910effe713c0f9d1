/*
 * Record read by Gson, which maps the keys last_sign_date and running_days onto camelCase fields;
 * other fields match by name.
 */
package com.selvalor.online.bean

import com.google.gson.annotations.SerializedName

data class Sign(
        @SerializedName("last_sign_date")
        val lastSignDate: String,
        val rewardType: Int,
        @SerializedName("running_days")
        val runningDays: Int,
        val imageUrl: String,
        val amount: String?,
        val icon: String?,
        val unit: String?,
        val checkIn: Int?,
        val confirmButton: String?,
        val androidUrl: String?,
        val content: String?
) {
        /** The picture, title and description of the sign-in gift, shown on its address form. */
        var giftUrl: String? = null
        /**
         * These body properties sit outside the constructor, so the generated equals, hashCode,
         * toString and copy ignore them.
         */
        var title: String? = null
        var desc: String? = null

        /**
         * True only when checkIn is exactly 1; null, 0 or any other value gives false.
         */
        fun isCheckIn(): Boolean {
                return checkIn != null && checkIn == 1
        }
}
