/*
 * Carries a reward entry and derives its whole display state from status alone. Codes 0, 1 and 2
 * count as active, and any other code or null falls back to an inactive look. Each getter
 * recomputes on every read, so assigning the mutable status updates every derived value with no
 * cache to clear.
 */
package com.selvalor.online.bean

import android.graphics.drawable.Drawable
import android.os.Parcelable
import common.CommonUtils
import com.selvalor.online.R
import com.selvalor.online.utils.ResourceUtils
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Bonus(
    val androidUrl: String? = null,
    val imgUrl: String? = null,
    val iosUrl: String? = null,
    val rewardList: List<RewardList>? = null,

    var status: Int? = null,
    val type: String? = null,

    val cash: String? = null,
) : Parcelable {

    /**
     * A null status reaches the elvis fallback and yields false rather than throwing.
     */
    val liveRewardRechargeIsClickable: Boolean
        get() {
            return status?.let {
                when (it) {
                    0, 1, 2 -> true
                    else -> false
                }
            } ?: false
        }

    /**
     * The inner return exits the getter directly. A null status makes let skip, so the getter
     * returns null, the same as an inactive code.
     */
    val liveRewardRechargeTitleBg: Drawable?
        get() {
            return status?.let {
                return when (it) {
                    0, 1, 2 -> CommonUtils.getDrawable(R.drawable.shape_gradient_live_reward_top_title)
                    else -> null
                }
            }

        }

    /**
     * Returns a color resource id, not a resolved color, so callers must resolve it before
     * applying it.
     */
    val liveRewardRechargeTitleColor: Int
        get() {
            return status?.let {
                when (it) {
                    0, 1, 2 -> R.color.colorLiveRewardRechargeTitle
                    else -> R.color.colorTextBlack
                }
            } ?: R.color.colorTextBlack
        }

    val liveRewardRechargeColor: Int
        get() {
            return status?.let {
                when (it) {
                    0, 1, 2 -> R.color.colorTransparency

                    else -> R.color.colorLiveRewardRechargeUn
                }
            } ?: R.color.colorLiveRewardRechargeUn
        }

    /**
     * Codes 0, 1 and 2 all give the same active shadow, so the two arms differ only in how they
     * are grouped.
     */
    val liveRewardRechargeShadowDrawable: Int
        get() {
            return status?.let {
                when (it) {
                    0, 1 -> R.drawable.shape_live_reward_recharge_shadow
                    2 -> R.drawable.shape_live_reward_recharge_shadow
                    else -> R.drawable.shape_live_reward_recharge_shadow_un
                }
            } ?: R.drawable.shape_live_reward_recharge_shadow_un
        }

    /**
     * Gives each active code its own label; for example, status 1 gives the recharging string,
     * while null or any other code gives received.
     */
    val buttonName: String
        get() {
            return status?.let {
                when (it) {

                    0 -> ResourceUtils.getString(R.string.recharge)

                    1 -> ResourceUtils.getString(R.string.recharging)

                    2 -> ResourceUtils.getString(R.string.receive)

                    else -> ResourceUtils.getString(R.string.received)
                }
            } ?: ResourceUtils.getString(R.string.received)
        }

}
