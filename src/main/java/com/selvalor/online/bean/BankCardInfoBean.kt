/*
 * Holds a bank card record filled by Gson. Each string is stored in a private nullable field under
 * its JSON key. A matching non-null property reads that field and gives an empty string when it is
 * missing. update merges a second record into this one, field by field.
 */
package com.selvalor.online.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class BankCardInfoBean : Serializable {
    var bankId: Int? = 0

    @SerializedName("bankAddress")
    private var bankAddressValue: String? = null
    /**
     * The setter and getter work only on bankAddressValue. Gson writes the private field through
     * its serialized name, so a JSON null or missing key reads back as "" here. The other string
     * properties in this class follow the same pattern.
     */
    var bankAddress: String
        set(value) {
            bankAddressValue = value
        }
        get() = bankAddressValue ?: ""

    @SerializedName("bankName")
    private var bankNameValue: String? = null
    var bankName: String
        set(value) {
            bankNameValue = value
        }
        get() = bankNameValue ?: ""

    @SerializedName("longPic")
    private var longPicValue: String? = null
    var longPic: String
        set(value) {
            longPicValue = value
        }
        get() = longPicValue ?: ""

    @SerializedName("minPic")
    private var minPicValue: String? = null
    var minPic: String
        set(value) {
            minPicValue = value
        }
        get() = minPicValue ?: ""

    @SerializedName("number")
    private var numberValue: String? = null
    var number: String
        set(value) {
            numberValue = value
        }
        get() = numberValue ?: ""

    @SerializedName("swiftCode")
    private var swiftCodeValue: String? = null
    var swiftCode: String
        set(value) {
            swiftCodeValue = value
        }
        get() = swiftCodeValue ?: ""

    /**
     * The merge reads the private nullable fields, not the public getters. Absent values are
     * therefore skipped instead of being copied as "". For example, a source with bankName null
     * and number "123" changes only number. A null info returns with nothing changed.
     */
    fun update(info: BankCardInfoBean?) {
        info ?: return

        info.bankAddressValue?.let {
            bankAddressValue = it
        }

        info.bankId?.let{
            bankId = it
        }

        info.bankNameValue?.let {
            bankNameValue = it
        }

        info.numberValue?.let {
            numberValue = it
        }

        info.swiftCodeValue?.let {
            swiftCodeValue = it
        }

        info.longPicValue?.let {
            longPicValue = it
        }

        info.minPicValue?.let {
            minPicValue = it
        }
    }
}
