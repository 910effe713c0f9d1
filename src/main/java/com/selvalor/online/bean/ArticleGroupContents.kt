/*
 * Holds one record parsed by Gson, whose SerializedName annotations map snake_case JSON keys onto
 * the camelCase properties, and hands it to a multi-type list adapter through getItemType. The
 * other methods take a code from the caller rather than reading a field of the record, and map it
 * to a string or colour resource id. The buy/sell and profit colours ask SymbolCache.isRedGreenOff
 * whether to swap red and green. Beyond the data fields no state is kept, so the mappings can be
 * called in any order.
 */
package com.selvalor.online.bean

import com.selvalor.online.R
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.meltelor.library_base.helper.SymbolCache
import com.fasterxml.jackson.annotation.AppRes
import com.google.gson.annotations.SerializedName
import io.reactivex.internal.observers.ValueFormatUtils

data class ArticleGroupContents(
    @SerializedName(value = "android_url") var androidUrl: String? = null,
    var content: String? = null,
    @SerializedName(value = "created_str") var createdStr: String? = null,
    var id: Int? = null,
    @SerializedName(value = "ios_url") var iosUrl: String? = null,
    @SerializedName(value = "is_link") var isLink: Int? = null,
    @SerializedName(value = "is_read") var isRead: Int? = null,
    @SerializedName(value = "link_url") var linkUrl: String? = null,
    @SerializedName(value = "list_url_type") var listUrlType: Int? = null,
    @SerializedName(value = "msg_level") var msgLevel: Int? = null,
    @SerializedName(value = "pic_path") var picPath: String? = null,
    var sid: String? = null,
    var summary: String? = null,
    var title: String? = null,
    var uid: Int? = null,
    @SerializedName(value = "unique_id") var uniqueId: String? = null,
    @SerializedName(value = "url_type") var urlType: Int? = null,
    var itemType: Int? = null,
    var extendsType: Int? = null,
    var extendsJson: String? = null
) : MultiItemEntity {
    /**
     * Returns summary, and content only when summary is null or empty; an empty content is
     * returned as it is.
     */
    val oldContent: String? get() {
        if (summary.isNullOrEmpty()) {
            return try {
                content
            } catch (ex: Exception) {
                title
            }
        }
        return summary
    }

    /**
     * A null uid still counts as not 0, but a null isRead is not 0, so uid null with isRead 0
     * gives true while isRead null always gives false.
     */
    val isMsgRed: Boolean get() {
        if (uid != 0 && isRead == 0) return true
        return false
    }

    override fun getItemType(): Int {
        return ValueFormatUtils.toInt(this.itemType)
    }

    /**
     * Picks the label by the parity of cmd, so cmd 3 gives 3 % 2 = 1 and sell. A negative odd cmd
     * leaves -1, matches neither branch and falls back to buy.
     */
    fun typeText(cmd: Int?): String {
        when (ValueFormatUtils.toInt(cmd) % 2) {
            0 -> return AppRes.getStringById(R.string.buy)
            1 -> return AppRes.getStringById(R.string.sell)
        }
        return AppRes.getStringById(R.string.buy)
    }

    /**
     * Even codes are green and odd codes red unless isRedGreenOff is set, which swaps the two; the
     * fallback for a -1 remainder is always red.
     */
    fun typeColor(cmd: Int?): Int {
        when (ValueFormatUtils.toInt(cmd) % 2) {
            0 -> return if (SymbolCache.isRedGreenOff()) R.color.colorRed else R.color.colorGreen
            1 -> return if (SymbolCache.isRedGreenOff()) R.color.colorGreen else R.color.colorRed
        }
        return R.color.colorRed
    }

    /**
     * Uses the same parity and swap as typeColor, but with the light background shades.
     */
    fun typeColorBg(cmd: Int?): Int {
        when (ValueFormatUtils.toInt(cmd) % 2) {
            0 -> return if (SymbolCache.isRedGreenOff()) R.color.colorLightRed else R.color.colorLightGreen
            1 -> return if (SymbolCache.isRedGreenOff()) R.color.colorLightGreen else R.color.colorLightRed
        }
        return R.color.colorLightRed
    }

    /**
     * Zero and positive profit share the gain colour, green normally and red when isRedGreenOff is
     * set.
     */
    fun moneyColor(profit: String?): Int {
        return if (SymbolCache.isRedGreenOff()) {
            if (ValueFormatUtils.parseDoubleOrDefault(profit, 0.0) >= 0) R.color.colorRed else R.color.colorGreen
        } else {
            if (ValueFormatUtils.parseDoubleOrDefault(profit, 0.0) >= 0) R.color.colorGreen else R.color.colorRed
        }
    }

    /**
     * Status 1 is blue, 2 and 3 are green, and 4 along with every other value, null included, is
     * red.
     */
    fun statusColor(status: Int?): Int {
        when (status) {
            1 -> return R.color.colorPrimaryBlue
            2 -> return R.color.colorGreen
            3 -> return R.color.colorGreen
            4 -> return R.color.colorRed
            else -> return R.color.colorRed
        }
    }

    /**
     * Statuses 2 and 7 share the success label; any status not listed, null included, reads as
     * waiting.
     */
    fun statusWithdrawValue(status: Int?): Int {
        when (status) {
            2 -> return R.string.success
            7 -> return R.string.success
            5 -> return R.string.withdraw_fail
            9 -> return R.string.withdraw_revoke_success
            else -> return R.string.withdraw_wait
        }
    }

    /**
     * Revoked (9) is green like success, so only 5 and unlisted statuses are red.
     */
    fun statusWithdrawColor(status: Int?): Int {
        when (status) {
            2 -> return R.color.colorGreen
            7 -> return R.color.colorGreen
            5 -> return R.color.colorRed
            9 -> return R.color.colorGreen
            else -> return R.color.colorRed
        }
    }

    /**
     * Status 4 and every unlisted status share the system-close label.
     */
    fun statusValue(status: Int?): Int {
        when (status) {
            1 -> return R.string.pending_success
            2 -> return R.string.sl_close_position
            3 -> return R.string.tp_close_position
            4 -> return R.string.system_close_position
            else -> return R.string.system_close_position
        }
    }
    /**
     * A recharge message's status label: 2 succeeded, 3 failed, and any other status is still
     * open, shown as awaiting payment for a channel payment and as waiting for a chain transfer.
     */
    fun statusValue(status: Int?, chainRecharge: Boolean): Int {
        return when (status) {
            2 -> R.string.success
            3 -> R.string.recharge_fail
            else -> if (chainRecharge) R.string.wait else R.string.payments
        }
    }

    /**
     * Only status 1, a pending order, shows the pending time label; all others show the close
     * time.
     */
    fun timeValue(status: Int?): Int {
        when (status) {
            1 -> return R.string.open_pending_time
            else -> return R.string.close_price_time
        }
    }

    /**
     * As in timeValue, only status 1 selects the pending price label.
     */
    fun closePriceValue(status: Int?): Int {
        when (status) {
            1 -> return R.string.pending_price
            else -> return R.string.close_price
        }
    }
}
