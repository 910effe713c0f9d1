/*
 * Holds identity details decoded by Gson. Every value lives in a private nullable field and is
 * exposed through a property with its own fallback. The strings read as "", status goes through
 * valueOrDefault with -1, and type goes through orZero. checkLevel stays nullable. update merges a
 * second record so that only its non-null fields overwrite this one.
 */
package com.selvalor.online.bean

import com.selvalor.libframework.extraFunction.value.orZero
import com.selvalor.libframework.extraFunction.value.valueOrDefault
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class IdentifyInfoBean : Serializable {
    @SerializedName("areaCode")
    private var areaCodeValue: String? = null
    var areaCode: String
        set(value) {
            areaCodeValue = value
        }
        get() = areaCodeValue?: ""

    @SerializedName("realName")
    private var realNameValue: String? = null
    var realName: String
        set(value) {
            realNameValue = value
        }
        get() = realNameValue?: ""

    @SerializedName("idCard")
    private var idCardValue: String? = null
    var idCard: String
        set(value) {
            idCardValue = value
        }
        get() = idCardValue?: ""

    @SerializedName("status")
    private var statusValue: Int? = null
    var status: Int
        set(value) {
            statusValue = value
        }
        get() = valueOrDefault(statusValue, -1)

    @SerializedName("name")
    private var nameValue: String? = null
    var name: String
        set(value) {
            nameValue = value
        }
        get() = nameValue ?: ""

    /**
     * Unlike the other backing fields, this one starts at 0 instead of null. So a JSON payload
     * without a type key leaves 0 in place.
     */
    @SerializedName("type")
    private var typeValue: Int? = 0
    var type: Int
        set(value) {
            typeValue = value
        }
        get() = typeValue.orZero()

    @SerializedName("checkLevel")
    private var checkLevelValue: Int? = null
    /**
     * This property stays nullable, so callers can tell a missing level from a real one. Assigning
     * null through it clears the field.
     */
    var checkLevel: Int?
        set(value) {
            checkLevelValue = value
        }
        get() = checkLevelValue

    /**
     * The merge copies each backing field only when the source's value is non-null. A null in the
     * source never erases data already held, and a null info changes nothing.
     */
    fun update(info: IdentifyInfoBean?) {
        info ?: return

        info.areaCodeValue?.let {
            areaCodeValue = it
        }
        info.realNameValue?.let {
            realNameValue = it
        }
        info.idCardValue?.let {
            idCardValue = it
        }
        info.statusValue?.let {
            statusValue = it
        }
        info.nameValue?.let {
            nameValue = it
        }
        info.typeValue?.let {
            typeValue = it
        }
        info.checkLevelValue?.let {
            checkLevelValue = it
        }
    }
}
