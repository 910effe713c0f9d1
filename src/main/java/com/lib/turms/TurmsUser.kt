/*
 * Holds the signed-in chat user's account and config beans and exposes their fields as read-only
 * properties, with fallbacks for missing values. The two beans are plain vars assigned from
 * outside, and the derived properties read them again on each access. The cloud storage token and
 * its expiry are stored in MMKV, and refreshGoogleStorageToken fetches a new token over Retrofit
 * and saves both.
 */
package com.lib.turms

import com.lib.turms.ktUtil.getCurrentTimeStamp
import com.lib.turms.ktUtil.getOrFalse
import com.lib.turms.ktUtil.getOrZero
import com.lib.turms.main.network.reqBodyOf
import com.lib.turms.main.network.request.RetrofitModelRequest
import com.lib.turms.ui.api.ChatRoomApiService
import com.lib.turms.ui.partGeneral.bean.ChatAccountBean
import com.lib.turms.ui.partGeneral.bean.ChatConfigBean
import com.lib.turms.ui.partGeneral.bean.ExtMsgConfig
import com.lib.turms.ui.partGeneral.bean.PresetMessageBean
import com.lib.turms.ui.partGeneral.bean.StorageTokenBean
import com.lib.turms.ui.util.ReqUtil
import com.lib.turms.ui.util.mmkv.MmkvUtil
import im.turms.client.model.proto.constant.GroupMemberRole

object TurmsUser {
    var accountBean:ChatAccountBean? = null
    var configBean:ChatConfigBean? = null
    /**
     * Without an account bean this is 0, which fails isAccountAvailable.
     */
    val account:Long
        get() = accountBean?.chatSid.getOrZero()
    val password:String?
        get() = accountBean?.chatPwd
    val name:String?
        get() = configBean?.nickName
    val icon:String?
        get() = configBean?.icon
    val isRiseRed:Boolean
        get() = configBean?.isRiseRed.getOrFalse()
    val vipLevel:String?
        get() = configBean?.vipLevel
    val isCustomer:Boolean?
        get() = configBean?.isCustomer
    val isSale:Boolean?
        get() = configBean?.isSale
    /**
     * Splits the comma-separated string; no bean or emoji value gives an empty list, but a present
     * empty string gives one empty entry.
     */
    val emojiList:List<String>
        get() = accountBean?.emoji?.split(",").orEmpty()
    val extMsgConfig:List<ExtMsgConfig>
        get() = accountBean?.extMsgConfigList.orEmpty()
    val assetUrl:String?
        get() = configBean?.assetUrl
    val whatsAppName:String
        get() = accountBean?.dynamicSwitchMap?.whatsApp.orEmpty()

    val typingDuration:Long
        get() = accountBean?.dynamicSwitchMap?.typingStatusTriggerInterval.getOrZero()

    /**
     * Falls back to 100 when the value is missing.
     */
    val messageVideoMaxSize:Int
        get() = accountBean?.dynamicSwitchMap?.messageVideoMaxSize ?: 100

    val presetMessages:List<PresetMessageBean>
        get() = accountBean?.presetMessages ?: emptyList()

    /**
     * Matches presets by the role's protobuf number, and a null role matches presets whose role is
     * null. An OWNER with no presets of its own falls back to MANAGER's list once, since MANAGER
     * does not recurse further.
     */
    fun getPresetMessages(role:GroupMemberRole?):List<PresetMessageBean>{
        val mutableList = mutableListOf<PresetMessageBean>()
        presetMessages.forEach {
            if(it.role == role?.number){
                mutableList += it
            }
        }
        return if(role == GroupMemberRole.OWNER && mutableList.isEmpty()){
            getPresetMessages(GroupMemberRole.MANAGER)
        }else mutableList
    }

    /**
     * Both flags are ints: only 1 means enabled, and any other or missing value reads as false.
     */
    val isPrivateChatEnabled:Boolean
        get() = accountBean?.isPrivateChatEnabled == 1
    val isRechargeEventEnabled:Boolean
        get() = accountBean?.isRechargeEventEnabled == 1

    /**
     * A null id never matches; without an account, account is 0, so an id of 0 matches.
     */
    fun isMyUserId(userId:Long?) = userId != null && userId == account
    fun isAccountAvailable() = account > 0 && password.isNullOrEmpty().not()

    internal var googleStorageToken:String?
        get() = MmkvUtil.mmkv.decodeString("googleStorageToken")
        set(value){
            MmkvUtil.mmkv.encode("googleStorageToken",value)
        }

    /**
     * The -1 default makes an expiry that was never stored count as expired for any non-negative
     * timestamp.
     */
    internal var googleStorageExpires:Long
        get() = MmkvUtil.mmkv.getLong("googleStorageExpires",-1L)
        set(value){
            MmkvUtil.mmkv.encode("googleStorageExpires",value)
        }

    fun isGoogleStorageTokenExpires(): Boolean {
        return getCurrentTimeStamp() >= googleStorageExpires
    }

    suspend fun refreshGoogleStorageToken(): StorageTokenBean? {
        val res = RetrofitModelRequest(ChatRoomApiService.api.getStorageToken(reqBodyOf()))
        // The token and expiry are saved only when requestSpecial returns a bean; otherwise
        // nothing is stored and null is returned.
        return ReqUtil.requestSpecial(res) { true }?.let {
            googleStorageToken = it.tokenValue
            googleStorageExpires = it.expirationTimeMillis
            it
        }
    }
}
