/*
 * Parcelable entry that turns its raw status code into display resources: status 1 picks the
 * highlighted time color, background and white title, 0 picks the pending background and title
 * color, and any other value, including null, picks the finished ones. timeValue formats the
 * condition number as time text.
 */
package com.selvalor.online.bean

import android.os.Parcelable

import com.selvalor.online.R

import io.reactivex.internal.observers.ValueFormatUtils

import kotlinx.android.parcel.Parcelize

import util.TimeFormatUtils

@Parcelize
data class SingleList(
    val condition: Int? = null,
    val id: Int? = null,
    val status: Int? = null,
    val title: String? = null,
    val type: String? = null,
    val value: String? = null
) : Parcelable {

    /**
     * 满足条件时间进度
     */
    val timeValue: String get() = TimeFormatUtils.formatTime(ValueFormatUtils.toInt(condition))

    /**
     * 满足条件时间颜色
     */
    val timeColor: Int get() {
        return when (status) {
            1 -> R.color.colorLiveRewardProgressEnd
            else -> R.color.colorGray
        }
    }

    /**
     * 按钮背景
     */
    val icon: Int get() {
        // A null status falls to else, so an entry with no status shows the finished background.
        return when (status) {
            1 -> R.drawable.ic_live_reward_bdc_success
            0 -> R.drawable.ic_live_reward_bdc_un
            else -> R.drawable.ic_live_reward_bdc_finsh
        }
    }

    /**
     * 标题字体颜色
     */
    val titleColor: Int get() {
        return when (status) {
            1 -> R.color.colorTextWhite
            0 -> R.color.colorLiveRewardBdcTitleUn
            else -> R.color.colorLiveRewardBdcTitleFinish
        }
    }
}
