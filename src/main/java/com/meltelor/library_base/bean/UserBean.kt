/*
 * Holds a user's profile, session identifiers and account settings as one serializable object.
 * Most fields are private and are read through getters that turn null into an empty string, an
 * empty list or 2 digits, while getPayPwdMode, getRedEnvelopeNumber and isAgent return null as
 * stored. The update method merges a newer copy into this one field by field, keeping the current
 * value wherever the newer copy holds null. fullAvatar builds on getAvatar to give a picture path.
 */
package com.meltelor.library_base.bean

import com.google.gson.annotations.SerializedName
import com.selvalor.online.bean.SocketAccountEntity
import app.util.view.ViewExtensions as BooleanExt
import java.io.Serializable

class UserBean : Serializable {
    private var areaCode: String? = null //国区号
    private var avatar: String? = null
    private var exchangeRate: String? = null
    private var unit: String? = null //货币单位
    private var digits: Int? = null
    /**
     * Keeps values that start with http or /upload/picture unchanged and prefixes anything else
     * with /upload/picture without adding a slash, so "/a.png" becomes "/upload/picture/a.png"; a
     * null or empty avatar gives an empty string.
     */
    val fullAvatar: String
        get() {
            val result = getAvatar()
            if (result.isEmpty()) return ""
            if (!result.startsWith("http") && !result.startsWith("/upload/picture")) {
                return "/upload/picture" + result
            }
            return result
        }
    private var email: kotlin.String? = null
    var username: kotlin.String? = null // login name: an e-mail or a phone number

    @SerializedName("myInviteCode")
    private var myInviteCode: kotlin.String? = null //我的邀请码

    private var payPwdMode: kotlin.Int? = null
    var regTime: kotlin.String? = null // 注册时间
    private var nickname: kotlin.String? = null
    /**
     * Starts at 0 rather than null, so an incoming object that never set it still overwrites the
     * count with 0 when passed to update.
     */
    private var redEnvelopeNumber: kotlin.Int? = 0 // 红包个数
    private var exchangeRateName: kotlin.String? = null
    /**
     * update never copies this field, bankCardInfo or identifyInfo, so these change only by direct
     * assignment.
     */
    var mt4Account: SocketAccountEntity? = null
    /**
     * vipLevel, vipNum, vipScore and mood start as empty strings, not null, so update copies these
     * empty defaults from any incoming object that left them unset.
     */
    private var vipLevel: kotlin.String? = ""
    private var vipNum: kotlin.String? = ""
    private var vipScore: kotlin.String? = ""
    private var mood: kotlin.String? = ""
    /**
     * Starts false, so update likewise copies false from an incoming object that never set it.
     */
    private var setPayPwd: Boolean? = false
    private var mobile: kotlin.String? = null
    private var notOpenTips: kotlin.String? = null
    private var openRulesList: List<OpenRulesBean>? = null

    private var token: String? = null

    private var sid: String? = null

    private var uid: String? = null
    private var isAgent: kotlin.Int? = null

    var upgradeFreeze: kotlin.Double? = null // 冻结升级金额
    var upgradeEnabled: kotlin.Int? = null // 是否可以升级

    var accountStatus: AccountStatusBean? = null

    var bankCardInfo: BankCardInfoBean? = null
    var identifyInfo: IdentifyInfoBean? = null

    fun getAreaCode(): kotlin.String {
        return areaCode ?: ""
    }

    fun setAreaCode(areaCode: kotlin.String?) {
        this.areaCode = areaCode
    }

    fun getAvatar(): kotlin.String {
        return avatar ?: ""
    }

    fun setAvatar(avatar: kotlin.String?) {
        this.avatar = avatar
    }

    fun getVipLevel(): kotlin.String {
        return vipLevel ?: ""
    }

    fun setVipLevel(vipLevel: kotlin.String?) {
        this.vipLevel = vipLevel
    }

    fun getVipNum(): kotlin.String {
        return vipNum ?: ""
    }

    fun setVipNum(vipNum: kotlin.String?) {
        this.vipNum = vipNum
    }

    fun getVipScore(): kotlin.String {
        return vipScore ?: ""
    }

    fun setVipScore(vipScore: kotlin.String?) {
        this.vipScore = vipScore
    }

    fun getMood(): kotlin.String {
        return mood ?: ""
    }

    fun setMood(mood: kotlin.String?) {
        this.mood = mood
    }

    fun getExchangeRate(): kotlin.String {
        return exchangeRate ?: ""
    }

    fun setExchangeRate(exchangeRate: kotlin.String?) {
        this.exchangeRate = exchangeRate
    }

    /**
     * Declared nullable but never returns null, as with getNickname, getExchangeRateName,
     * getMobile and getNotOpenTips.
     */
    fun getUnit(): kotlin.String? {
        return unit ?: ""
    }

    fun setUnit(unit: kotlin.String?) {
        this.unit = unit
    }

    /**
     * Falls back to 2 while digits is null.
     */
    fun getDigits(): Int {
        return digits ?: 2
    }

    /**
     * Takes a non-null Int, and update copies only non-null values, so once digits holds a value
     * it can't go back to null and the default of 2.
     */
    fun setDigits(digits: Int) {
        this.digits = digits
    }

    fun getEmail(): kotlin.String {
        return email ?: ""
    }

    fun setEmail(email: kotlin.String?) {
        this.email = email
    }

    fun getNickname(): kotlin.String? {
        return nickname ?: ""
    }

    fun setNickname(nickname: kotlin.String?) {
        this.nickname = nickname
    }

    fun getExchangeRateName(): kotlin.String? {
        return exchangeRateName ?: ""
    }

    fun setExchangeRateName(exchangeRateName: kotlin.String?) {
        this.exchangeRateName = exchangeRateName
    }

    fun getMobile(): kotlin.String? {
        return mobile ?: ""
    }

    fun setMobile(mobile: kotlin.String?) {
        this.mobile = mobile
    }

    fun getPayPwdMode(): kotlin.Int? {
        return payPwdMode
    }

    fun setPayPwdMode(payPwdMode: kotlin.Int?) {
        this.payPwdMode = payPwdMode
    }

    fun isSetPayPwd(): Boolean {
        return BooleanExt.isTrue(setPayPwd)
    }

    fun setSetPayPwd(setPayPwd: Boolean) {
        this.setPayPwd = setPayPwd
    }

    fun getNotOpenTips(): kotlin.String? {
        return notOpenTips ?: ""
    }

    fun setNotOpenTips(notOpenTips: kotlin.String?) {
        this.notOpenTips = notOpenTips
    }

    /**
     * Gives an empty list for null, so callers can iterate without a null check.
     */
    fun getOpenRulesList(): List<OpenRulesBean> {
        return openRulesList ?: emptyList()
    }

    fun setOpenRulesList(openRulesList: List<OpenRulesBean>?) {
        this.openRulesList = openRulesList
    }

    fun getRedEnvelopeNumber(): kotlin.Int? {
        return redEnvelopeNumber
    }

    fun setRedEnvelopeNumber(redEnvelopeNumber: kotlin.Int?) {
        this.redEnvelopeNumber = redEnvelopeNumber
    }

    fun getToken(): kotlin.String {
        return token ?: ""
    }

    fun setToken(token: kotlin.String?) {
        this.token = token
    }

    fun getSid(): kotlin.String {
        return sid ?: ""
    }

    fun setSid(sid: kotlin.String?) {
        this.sid = sid
    }

    fun getUid(): kotlin.String {
        return uid ?: ""
    }

    fun setUid(uid: kotlin.String?) {
        this.uid = uid
    }

    fun getMyInviteCode(): kotlin.String {
        return myInviteCode ?: ""
    }

    fun setMyInviteCode(myInviteCode: kotlin.String?) {
        this.myInviteCode = myInviteCode
    }

    /**
     * Returns the raw Int flag, possibly null, rather than a Boolean; setAgent writes the same
     * field.
     */
    fun isAgent(): Int? {
        return isAgent
    }

    fun setAgent(agent: Int?) {
        isAgent = agent
    }

    /**
     * Holds this object's lock for the whole merge, so two update calls on the same target never
     * interleave; info is read without taking its lock. Each non-null field of info replaces the
     * current one and each null field leaves it alone, so update can't clear a value, but an empty
     * string or list does overwrite. For example, an info built with only token set changes token
     * plus the fields whose defaults are non-null, and keeps all others.
     */
    @Synchronized
    fun update(info: UserBean) {
        if (info.areaCode != null) {
            areaCode = info.areaCode
        }
        if (info.avatar != null) {
            avatar = info.avatar
        }
        if (info.vipLevel != null) {
            vipLevel = info.vipLevel
        }
        if (info.vipNum != null) {
            vipNum = info.vipNum
        }
        if (info.vipScore != null) {
            vipScore = info.vipScore
        }
        if (info.mood != null) {
            mood = info.mood
        }
        if (info.exchangeRate != null) {
            exchangeRate = info.exchangeRate
        }
        if (info.unit != null) {
            unit = info.unit
        }
        if (info.digits != null) {
            digits = info.digits
        }
        if (info.redEnvelopeNumber != null) {
            redEnvelopeNumber = info.redEnvelopeNumber
        }
        if (info.exchangeRateName != null) exchangeRateName = info.exchangeRateName


        if (info.setPayPwd != null) {
            setPayPwd = info.setPayPwd
        }


        if (info.mobile != null) {
            mobile = info.mobile
        }
        if (info.nickname != null) {
            nickname = info.nickname
        }

        if (info.email != null) {
            email = info.email
        }

        if (info.notOpenTips != null) {
            notOpenTips = info.notOpenTips
        }
        if (info.token != null) {
            token = info.token
        }
        if (info.uid != null) {
            uid = info.uid
        }
        if (info.sid != null) {
            sid = info.sid
        }
        if (info.openRulesList != null) {
            openRulesList = info.openRulesList
        }
        if (info.upgradeFreeze != null) {
            upgradeFreeze = info.upgradeFreeze
        }
        if (info.upgradeEnabled != null) {
            upgradeEnabled = info.upgradeEnabled
        }
        if (info.payPwdMode != null) {
            payPwdMode = info.payPwdMode
        }
        if (info.myInviteCode != null) {
            myInviteCode = info.myInviteCode
        }
        if (info.isAgent != null) {
            isAgent = info.isAgent
        }
        if (info.regTime != null) {
            regTime = info.regTime
        }
        if (info.username != null) {
            username = info.username
        }
        // accountStatus is replaced as a whole object, not merged field by field.
        if (info.accountStatus != null) {
            accountStatus = info.accountStatus
        }

    }

}
