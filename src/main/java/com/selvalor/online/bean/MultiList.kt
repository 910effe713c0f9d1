/*
 * Parcelable data holder whose nullable status code picks a drawable and text colors for display,
 * with separate branches for status 0, status 1, and anything else including null, plus a time
 * string built from condition.
 */
package com.selvalor.online.bean

import android.os.Parcelable
import com.selvalor.online.R
import io.reactivex.internal.observers.ValueFormatUtils
import kotlinx.android.parcel.Parcelize
import util.TimeFormatUtils

@Parcelize
data class MultiList(
    val condition: Int? = null,
    val id: Int? = null,
    val status: Int? = null,
    val title: String? = null,
    val type: Int? = null,
    val value: String? = null
) : Parcelable {
    /**
     * This is a body property, so it is recomputed on each read and is neither parcelled nor used
     * by equals. Statuses 0 and 1 get their own icons, while null and every other value share the
     * else icon.
     */
    val icon: Int get() {
        return when (status) {
            0 -> {
                R.drawable.ic_live_reward_bdc_un
            }
            1 -> {
                R.drawable.ic_live_reward_bdc_success
            }
            else -> {
                R.drawable.ic_live_reward_bdc_finsh
            }
        }
    }

    val titleColor: Int get() {
        return when (status) {
            0 -> {
                R.color.colorLiveRewardBdcTitleUn
            }
            1 -> {
                R.color.colorTextWhite
            }
            else -> {
                R.color.colorLiveRewardBdcTitleFinish
            }
        }
    }

    /**
     * Only status 1 gets a distinct time color, and status 0 falls into gray together with null
     * and all other values.
     */
    val timeColor: Int get() {
        return when (status) {
            1 -> {
                R.color.colorLiveRewardProgressEnd
            }
            else -> {
                R.color.colorGray
            }
        }
    }

    /**
     * Only status 0 differs here, which is the reverse of timeColor.
     */
    val pointColor: Int get() {
        return when (status) {
            0 -> {
                R.color.colorLiveRewardRechargePointUn
            }
            else -> {
                R.color.colorLiveRewardRechargePoint
            }
        }
    }

    val timeValue: String get() {
        // condition may be null and is passed to ValueFormatUtils.toInt as is before formatting.
        return TimeFormatUtils.formatTime(ValueFormatUtils.toInt(condition))
    }
}
