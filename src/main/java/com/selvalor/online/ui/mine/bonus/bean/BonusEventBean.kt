/*
 * A parcelable bonus tier that extends ErrorBean. getState folds isNew and isRecharge into three
 * states. Each display getter maps that state to a drawable or a colour. Any state outside 0 to 2
 * falls back to the state 0 look, except getOnlyNoviceBg, which uses its close drawable. isExpand
 * is screen state, kept outside the constructor.
 */
package com.selvalor.online.ui.mine.bonus.bean

import android.os.Parcelable

import com.selvalor.online.R
import com.meltelor.library_base.network.response.ErrorBean

import com.selvalor.libframework.extraFunction.value.color6
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

/**
 * Only constructor properties take part in the data class equals, hashCode and copy, so isExpand
 * is ignored by comparisons and reset to false by copy.
 */
@Parcelize
data class BonusEventBean(
    var cash: String? = null,
    var gear: String? = null,
    var isNew: Int? = null,
    var isRecharge: Int? = null,
    var perAmount: String? = null,
    var recommend: Int? = null,
    var validDay: Int? = null
) : ErrorBean(), Parcelable {
    /**
     * Whether the event screen shows this row opened; screen state only, so it is not parceled.
     */
    @IgnoredOnParcel
    var isExpand: Boolean = false

    /**
     * Card background per state: green for 0, red for 1, gray for 2.
     */
    fun getBackground(): Int {
        return when (getState()) {
            0 -> {
                R.drawable.shape_bonus_event_green
            }
            1 -> {
                R.drawable.shape_bonus_event_red
            }
            2 -> {
                R.drawable.shape_bonus_event_gray
            }
            else -> {
                R.drawable.shape_bonus_event_green
            }
        }
    }

    /**
     * Card image per state, in the same green, red and gray scheme as the background.
     */
    fun getLine(): Int {
        return when (getState()) {
            0 -> {
                R.drawable.ic_bonus_event_green
            }
            1 -> {
                R.drawable.ic_bonus_event_red
            }
            2 -> {
                R.drawable.ic_bonus_event_gray
            }
            else -> {
                R.drawable.ic_bonus_event_green
            }
        }
    }

    /**
     * Only state 1 gets the active novice tag. States 0 and 2 get the close variant, though the
     * adapter shows the tag only when isNew is 1.
     */
    fun getOnlyNoviceBg(): Int {
        return when (getState()) {
            1 -> {
                R.drawable.ic_only_novice
            }
            2 -> {
                R.drawable.ic_only_novice_close
            }
            else -> {
                R.drawable.ic_only_novice_close
            }
        }
    }

    /**
     * The results go to setTextColor for the amount texts.
     */
    fun getTextColor(): Int {
        return when (getState()) {
            0 -> {
                R.color.colorBonusEventGreenMoney.color6
            }
            1 -> {
                R.color.colorBonusEventRedMoney.color6
            }
            2 -> {
                R.color.colorBonusEventGrayMoney.color6
            }
            else -> {
                R.color.colorBonusEventGreenMoney.color6
            }
        }
    }

    /**
     * State 2 reuses the gray money colour for content text, so a used card shows all its text in
     * one gray.
     */
    fun getTextContentColor(): Int {
        return when (getState()) {
            0 -> {
                R.color.colorBonusEventGreenContent.color6
            }
            1 -> {
                R.color.colorBonusEventRedContent.color6
            }
            2 -> {
                R.color.colorBonusEventGrayMoney.color6
            }
            else -> {
                R.color.colorBonusEventGreenContent.color6
            }
        }
    }

    // 0 非新人 1 新人未充值 2 新人已充值
    fun getState(): Int {
        // isNew 1 with isRecharge 1 gives 2. isNew 1 with isRecharge null or 0 gives 1. isNew null
        // or 0 gives 0 whatever isRecharge holds.
        return if (isNew == 1) {
            if (isRecharge == 1) {
                2
            } else {
                1
            }
        } else {
            0
        }
    }
}
