/*
 * Holds bank card details, serializable with nullable private storage. Non-null getters expose the
 * fields, and update merges in another card's values.
 */
package com.meltelor.library_base.bean

import java.io.Serializable

class BankCardInfoBean: Serializable{
    private var bankAddress: String? = null
    /**
     * Public and defaulting to 0, unlike the private string fields, which are read through
     * getters.
     */
    var bankId: Int? = 0
    private var bankName: String? = null
    private var number: String? = null
    private var swiftCode: String? = null
    private var longPic: String? = null
    private var minPic: String? = null

    // Getters fall back to an empty string while the stored value stays nullable
    fun getBankAddress(): String = bankAddress ?: ""
    fun setBankAddress(bankAddress: String?) { this.bankAddress = bankAddress }
    fun getBankName(): String = bankName ?: ""
    fun setBankName(bankName: String?) { this.bankName = bankName }
    fun getNumber(): String = number ?: ""
    fun setNumber(number: String?) { this.number = number }
    fun getSwiftCode(): String = swiftCode ?: ""
    fun setSwiftCode(swiftCode: String?) { this.swiftCode = swiftCode }
    fun getLongPic(): String = longPic ?: ""
    fun setLongPic(longPic: String?) { this.longPic = longPic }
    fun getMinPic(): String = minPic ?: ""
    fun setMinPic(minPic: String?) { this.minPic = minPic }

    /**
     * Merges field by field: each non-null value in info overwrites this one, and nulls keep the
     * current value. For example, info with only number "123" set changes only number. A null info
     * changes nothing. The private fields are read directly because info is the same class.
     */
    fun update(info: BankCardInfoBean?) {
        info?.run {
            bankAddress?.let { this@BankCardInfoBean.bankAddress = it }
            bankId?.let { this@BankCardInfoBean.bankId = it }
            bankName?.let { this@BankCardInfoBean.bankName = it }
            number?.let { this@BankCardInfoBean.number = it }
            swiftCode?.let { this@BankCardInfoBean.swiftCode = it }
            longPic?.let { this@BankCardInfoBean.longPic = it }
            minPic?.let { this@BankCardInfoBean.minPic = it }
        }
    }
}
