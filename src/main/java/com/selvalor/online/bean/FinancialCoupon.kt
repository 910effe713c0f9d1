/*
 * Parcelable model of a financing coupon task, filled by Gson from JSON where couponId is read
 * from the "redenvelopeId" key. Computed properties turn progressStatus, and progress against
 * progressTarget, into string, drawable and color resources for the task's screens.
 */
package com.selvalor.online.bean

import android.os.Parcelable
import com.selvalor.online.R
import com.fasterxml.jackson.annotation.AppRes
import com.google.gson.annotations.SerializedName
import io.reactivex.internal.observers.ValueFormatUtils
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FinancialCoupon(
    val cash: String? = null,
    val enabled: Int? = null,
    val financingAnnualizedIncome: String? = null,
    val financingTime: Int? = null,
    // id
    val id: Long? = null,
    val income: String? = null,
    // 名称
    val name: String? = null,
    // 进度
    val progress: String? = null,
    // 任务进度
    // 0：暂停计时
    // 1：进行中
    val progressStatus: Int? = null,
    // 目标进度
    val progressTarget: String? = null,
    // 进度时间
    val progressTime: Long? = null,
    // 优惠券id
    @SerializedName("redenvelopeId")
    val couponId: Int? = null,
    val totalIncome: String? = null,
    val couponType: Int? = null,
    // 跳转链接
    val clickUrl: String? = null
): Parcelable {

    /**
     * Both strings are parsed with a 0.0 default, e.g. progress "50" vs target "50" gives receive,
     * "30" vs "50" gives trade now; if both fall back to 0.0 the result is receive.
     */
    val rapidProfitTaskText: String
        get() = if (ValueFormatUtils.parseDoubleOrDefault(progress, 0.0) >= ValueFormatUtils.parseDoubleOrDefault(progressTarget, 0.0)) {
            AppRes.getStringById(R.string.receive)
        } else {
            AppRes.getStringById(R.string.trade_now)
        }

    /**
     * Only status 0 gets the paused look here and in the next two getters; null or any other value
     * gets the active one.
     */
    val rapidProfitTimeDetailDrawable: Int
        get() = if (progressStatus == 0) {
            R.drawable.shape_rapid_profit_time_detail_pause
        } else {
            R.drawable.shape_rapid_profit_time_detail
        }

    val rapidProfitTimeDetailIcon: Int
        get() =  if (progressStatus == 0){
            R.drawable.ic_rapid_profit_detail_time_pause
        } else {
            R.drawable.ic_rapid_profit_detail_time
        }

    val rapidProfitTimeDetailTextColor: Int
        get() =  if (progressStatus == 0){
            R.color.colorGrayNightWhite
        } else {
            R.color.colorPrimaryOrange
        }

    /**
     * The test here is inverted: only status 1 counts as active, so null or 0 gets the pause
     * progress bar.
     */
    val rapidProfitDetailProgressDrawable: Int
        get() =  if (progressStatus == 1){
            R.drawable.shape_wallet_financial_task_progress
        } else {
            R.drawable.shape_wallet_financial_task_pause_progress
        }

    /**
     * Status 1 gets the "Un" blue; every other value, null included, gets the normal blue.
     */
    val rapidProfitDetailButtonColor: Int
        get() =  if (progressStatus == 1){
            R.color.colorPrimaryBlueUn
        } else {
            R.color.colorPrimaryBlue
        }

    /**
     * Null or any status other than 0 or 1 falls to the withdrawing-profits text.
     */
    val rapidProfitDetailButtonText: String
        get() =  when (progressStatus) {
            0 -> {
                AppRes.getStringById(R.string.to_transfer)
            }
            1 -> {
                AppRes.getStringById(R.string.receive_after_time_met)
            }
            else -> {
                AppRes.getStringById(R.string.withdrawing_profits)
            }
        }


    /**
     * Null or any other status yields an empty string.
     */
    val rapidProfitDetailBottomText: String
        get() =  when (progressStatus) {
            0 -> {
                AppRes.getStringById(R.string.rapid_profit_detail_bottom_stop)
            }
            1 -> {
                AppRes.getStringById(R.string.rapid_profit_detail_bottom_living)
            }
            else -> {
                ""
            }
        }

}
