/*
 * Holds one payment channel's settings read from JSON by Gson and builds the promotion label shown
 * for it. preferentialType chooses between the discount and the bonus branch. discountType or
 * addMoneyType then chooses whether that branch shows a fixed amount, a range or a percentage.
 * discountTagText wraps the chosen text in a string resource, and discountTagValueText returns it
 * bare.
 */
package com.selvalor.online.bean

import com.selvalor.online.R
import com.meltelor.library_base.network.response.ErrorBean
import com.fasterxml.jackson.annotation.AppRes
import com.google.gson.annotations.SerializedName
import io.reactivex.internal.observers.ValueFormatUtils
import java.math.BigDecimal

data class ItemCoinNoOrderBean(
        @SerializedName("code") var code: String? = null,
        @SerializedName("currency") var currency: String? = null,
        @SerializedName("digits") var digits: Int? = null,
        @SerializedName("payId") var payId: Int? = null,
        @SerializedName("payImgUrl") var payImgUrl: String? = null,
        @SerializedName("rechargeMin") var rechargeMin: Double? = null,
        @SerializedName("recommend") var recommend: Int? = null,
        @SerializedName("requestUrl") var requestUrl: String? = null,
        @SerializedName("status") var status: Int? = null,
        @SerializedName("verified") var verified: Int? = null,
        @SerializedName("bankCode") var bankCode: String? = null,
        @SerializedName("freeAllowances") var freeAllowances: BigDecimal? = null,
        @SerializedName("maxWithdraw") var maxWithdraw: BigDecimal? = null,
        @SerializedName("minWithdraw") var minWithdraw: BigDecimal? = null,
        @SerializedName("preferentialType") var preferentialType: Int? = null, // 优惠类型 1.折扣  2.赠金
        @SerializedName("addMoneyType") var addMoneyType: Int? = null,//赠金对应的内容类型 0.固定金额  1.范围区间  2.比例
        @SerializedName("addMoneyRange") var addMoneyRange: String? = null,//范围区间的内容
        @SerializedName("addMoney") var addMoney: BigDecimal? = null,//固定金额/比例内容
        @SerializedName("discountType") var discountType: Int? = null,//折扣对应的内容类型 0.固定金额  1.范围区间  2.比例
        @SerializedName("discountRange") var discountRange: String? = null,//范围区间的内容
        @SerializedName("discount") var discount: BigDecimal? = null//固定金额/比例内容
) : ErrorBean() {

    // This is false whenever preferentialType is not 1 or 2. It does not look at the amount
    // itself.
    val hasDiscount: Boolean
        get() = discountTagText.isNotEmpty()

    val discountTagText: String
        get() = when (preferentialType) {
            1 -> AppRes.getFormattedString(R.string.recharge_coin_discount_tag, discountText)
            2 -> AppRes.getFormattedString(R.string.recharge_coin_bonus_tag, bonusText)
            else -> ""
        }

    // Chooses the same text as discountTagText, but without the string resource around it.
    val discountTagValueText: String
        get() = when (preferentialType) {
            1 -> discountText
            2 -> bonusText
            else -> ""
        }

    private val discountText: String
        get() = when (discountType) {
            // toPlainString keeps a value such as 10 from showing in exponent form. The text keeps
            // a trailing space.
            0 -> "$ ${ValueFormatUtils.toBigDecimal(discount).toPlainString().trim()} "
            // The lower bound is always 0, and the raw range string follows it, so a range of "50"
            // shows as "$0~$50 ".
            1 -> "\$0~\$$discountRange "
            // The ratio is moved two places to become a percentage, so 0.15 shows as "15 %", with
            // a space before the sign.
            2 -> "${ValueFormatUtils.toBigDecimal(discount).movePointRight(2).toPlainString().trim()} %"
            else -> ""
        }

    private val bonusText: String
        get() = when (addMoneyType) {
            0 -> "$ ${ValueFormatUtils.toBigDecimal(addMoney).toPlainString().trim()} "
            1 -> "\$0~\$$addMoneyRange "
            // 0.05 shows as "5% ", with no space before the sign, unlike the discount text.
            2 -> "${ValueFormatUtils.toBigDecimal(addMoney).movePointRight(2).toPlainString().trim()}% "
            else -> ""
        }

    /**
     * 将 currency 字符串转为 BigDecimal，若为空或小于等于 0 返回 null
     */
    val currencyBig: BigDecimal? get() {
        // A null currency makes the getter return null at once.
        val amount = currency?.let { ValueFormatUtils.parseBigDecimalOrDefault(it, 0.0) } ?: return null
        // The > check uses compareTo, so "0.00" counts as zero whatever its scale.
        return amount.takeIf { it > BigDecimal.ZERO }
    }

}
