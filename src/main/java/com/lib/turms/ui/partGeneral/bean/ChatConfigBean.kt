/*
 * Holds one chat session's settings (text values, four nullable flags and a list of message ids)
 * so they can travel between Android components, either as a Parcel or through Java serialization.
 * The secondary constructor rebuilds a bean from a Parcel. It must read the values in exactly the
 * order writeToParcel writes them, because a Parcel has no field names. CREATOR hands Android that
 * constructor. The companion's invoke gives callers a second way to build the bean from a
 * differently named parameter list.
 */
package com.lib.turms.ui.partGeneral.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * Every field is nullable and defaults to null, so ChatConfigBean() gives an empty config. The
 * hand-written equals, hashCode and toString below replace the generated ones and cover the same
 * fifteen fields in declaration order.
 */
data class ChatConfigBean(
    var token: String? = null,
    var language: String? = null,
    var nickName: String? = null,
    var icon: String? = null,
    var vipLevel: String? = null,
    var areaCode: String? = null,
    var isNight: Boolean? = null,
    var isRiseRed: Boolean? = null,
    var assetUrl: String? = null,
    var isCustomer: Boolean? = null,
    var isSale: Boolean? = null,
    var liveId: String? = null,
    var groupIcon: String? = null,
    var groupName: String? = null,
    var msgIds: List<String>? = null,
    ) : Serializable, Parcelable {
    /**
     * Reads values back strictly in writeToParcel's order. For each nullable flag it reads a
     * presence int first: 0 yields null and consumes nothing more, otherwise a second int is read
     * and any non-zero value becomes true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),

        ) {
    }




    // Nullable booleans are written as a presence flag followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order here is the wire format. Moving, adding or removing a write without the
        // same change in the parcel constructor shifts every later value into the wrong field.
        parcel.writeString(token)
        parcel.writeString(language)
        parcel.writeString(nickName)
        parcel.writeString(icon)
        parcel.writeString(vipLevel)
        parcel.writeString(areaCode)
        // Worked case: isNight = false writes 1 then 0, and reading it back gives false. isNight =
        // null writes only 0, so the reader takes one int and goes straight to the next field.
        if (isNight == null)
        {
            parcel.writeInt(0)
        }else
        {
            parcel.writeInt(1)
            parcel.writeInt(if (isNight == true) 1 else 0)
        }


        if (isRiseRed == null)
        {
            parcel.writeInt(0)
        }else
        {
            parcel.writeInt(1)
            parcel.writeInt(if (isRiseRed == true) 1 else 0)
        }
        parcel.writeString(assetUrl)


        if (isCustomer == null)
        {
            parcel.writeInt(0)
        }else
        {
            parcel.writeInt(1)
            parcel.writeInt(if (isCustomer == true) 1 else 0)
        }


        if (isSale == null)
        {
            parcel.writeInt(0)
        }else
        {
            parcel.writeInt(1)
            parcel.writeInt(if (isSale == true) 1 else 0)
        }
        parcel.writeString(liveId)
        parcel.writeString(groupIcon)
        parcel.writeString(groupName)
        // A null list is written with a negative length, and createStringArrayList turns that back
        // into null. A non-null list comes back as an ArrayList.
        parcel.writeStringList(msgIds)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Checks identity first, then the type, then each field in turn, returning false at the first
     * difference. Nullable flags compare null, true and false as three distinct values, and msgIds
     * compares list contents.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
        {
            return true
        }

        if (other !is ChatConfigBean)
        {
            return false
        }

        if (token != other.token)
        {
            return false
        }

        if (language != other.language)
        {
            return false
        }

        if (nickName != other.nickName)
        {
            return false
        }

        if (icon != other.icon)
        {
            return false
        }

        if (vipLevel != other.vipLevel)
        {
            return false
        }

        if (areaCode != other.areaCode)
        {
            return false
        }

        if (isNight != other.isNight)
        {
            return false
        }

        if (isRiseRed != other.isRiseRed)
        {
            return false
        }

        if (assetUrl != other.assetUrl)
        {
            return false
        }


        if (isCustomer != other.isCustomer)
        {
            return false
        }

        if (isSale != other.isSale)
        {
            return false
        }

        if (liveId != other.liveId)
        {
            return false
        }

        if (groupIcon != other.groupIcon)
        {
            return false
        }

        if (groupName != other.groupName)
        {
            return false
        }

        if (msgIds != other.msgIds)
        {
            return false
        }


        return true





    }

    override fun hashCode(): Int {
        // Folds each field's hash with the multiplier 31, counting a null field as 0, so an
        // all-null bean hashes to 0. It uses the same fields as equals, so equal beans always hash
        // alike.
        var result = token?.hashCode() ?: 0
        result = 31 * result + (language?.hashCode() ?: 0)
        result = 31 * result + (nickName?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (vipLevel?.hashCode() ?: 0)
        result = 31 * result + (areaCode?.hashCode() ?: 0)
        result = 31 * result + (isNight?.hashCode() ?: 0)
        result = 31 * result + (isRiseRed?.hashCode() ?: 0)
        result = 31 * result + (assetUrl?.hashCode() ?: 0)
        result = 31 * result + (isCustomer?.hashCode() ?: 0)
        result = 31 * result + (isSale?.hashCode() ?: 0)
        result = 31 * result + (liveId?.hashCode() ?: 0)
        result = 31 * result + (groupIcon?.hashCode() ?: 0)
        result = 31 * result + (groupName?.hashCode() ?: 0)
        result = 31 * result + (msgIds?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ChatConfigBean(token=$token, language=$language, nickName=$nickName, icon=$icon, vipLevel=$vipLevel, areaCode=$areaCode, isNight=$isNight, isRiseRed=$isRiseRed, assetUrl=$assetUrl, isCustomer=$isCustomer, isSale=$isSale, liveId=$liveId, groupIcon=$groupIcon, groupName=$groupName, msgIds=$msgIds)"
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when unparcelling. createFromParcel simply delegates to the parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<ChatConfigBean> {
        override fun createFromParcel(parcel: Parcel): ChatConfigBean {
            return ChatConfigBean(parcel)
        }

        override fun newArray(size: Int): Array<ChatConfigBean?> {
            // Returns an array of the requested size filled with nulls, used when Android
            // unparcels an array of beans.
            return arrayOfNulls(size)
        }

        /**
         * Built under the host app's names, taken in the order the fields stand: nickname, avatar
         * and countryCode are nickName, icon and areaCode; redGreenStyle is isRiseRed; roomLabel
         * is the live id; isNeedInput and isNeedShowHead take the two flags after assetUrl.
         * enable, showEntryHint, showOpen and actionButtons have no field here.
         */
        operator fun invoke(
            token: String?,
            language: String?,
            nickname: String?,
            avatar: String?,
            vipLevel: String?,
            countryCode: String?,
            enable: Boolean,
            redGreenStyle: Boolean,
            roomLabel: String? = null,
            showEntryHint: String? = null,
            showOpen: String? = null,
            actionButtons: List<String>? = null,
            assetUrl: String? = null,
            isNeedInput: Boolean? = null,
            isNeedShowHead: Boolean? = null,
        ) = ChatConfigBean(
            token = token,
            language = language,
            nickName = nickname,
            icon = avatar,
            vipLevel = vipLevel,
            areaCode = countryCode,
            isRiseRed = redGreenStyle,
            assetUrl = assetUrl,
            isCustomer = isNeedInput,
            isSale = isNeedShowHead,
            liveId = roomLabel,
        )
    }



}
