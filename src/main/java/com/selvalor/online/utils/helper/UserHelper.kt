/*
 * Keeps the signed-in user in memory, loads it lazily from preferences under "user_v2", and saves
 * changes in the background. Reads go through getCurrentUser, which parses the stored JSON on
 * first use; if nothing is stored and the merged flag is false, it moves the legacy "user" and
 * "user_info" entries over once. updateUser either adopts a first user or merges a new one into
 * the existing one, then logs the REAL and DEMO sockets in unless it is switching accounts.
 * cacheUser writes on an IO coroutine and cancels any earlier pending write. logout cancels that
 * write under the same lock before clearing storage, then resets the caches and state that depend
 * on the user and posts app events.
 */
package com.selvalor.online.utils.helper

import android.text.TextUtils
import com.selvalor.libframework.extraFunction.value.intOrZero
import com.selvalor.libframework.extraFunction.value.longOrZero
import com.selvalor.libframework.extraFunction.value.runSafely
import app.util.view.isTrue
import com.selvalor.online.app.CacheData
import com.selvalor.online.app.MyApplication
import com.selvalor.online.base.bean.Event
import com.selvalor.online.bean.SocketAccountEntity
import com.meltelor.library_base.bean.UserBean
import com.meltelor.library_base.bean.UserParentBean
import app.events.EventBusUtil
import com.selvalor.online.utils.GsonUtil2
import com.selvalor.online.utils.SpUtil
import com.selvalor.online.utils.ZendeskUtil
import com.selvalor.online.utils.cheesehub.CheeseHubUtil
import com.selvalor.online.utils.extra.UserExtraUtil
import com.selvalor.online.utils.firebase.FireBaseUtil
import com.selvalor.online.utils.mmkv.MmkvBooleanValue
import com.lib.socket.base.SocketType
import com.lib.socket.bean.other.SocketAccount
import com.lib.socket.builder.WebSocketLib
import com.lib.socket.data.SocketData
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

object UserHelper {
    /**
     * Persisted marker that the legacy migration has been handled; once it is true, getCurrentUser
     * never calls migrateLegacyUser again.
     */
    private val isMergedFlag: MmkvBooleanValue =
        MmkvBooleanValue("USER_IS_MERGED", false)
    /**
     * Monitor shared by the lazy load in getCurrentUser, the write in cacheUser and the clear in
     * logout, so a pending save and a logout never interleave.
     */
    private val lock: Any = Any()
    @JvmStatic
    var user: UserBean? = null
    /**
     * Holds only the latest pending save; each cacheUser call cancels the previous job, so the
     * newest snapshot is the one written.
     */
    private var cacheJob: kotlinx.coroutines.Job? = null


    @JvmStatic
    fun getUserProperty(key: String?): String? {
        if (key == null) return null
        val user = getCurrentUser()
        // Returns null when there is no user; otherwise UserExtraUtil looks the field up by key.
        return user?.let { UserExtraUtil.getFieldValue(it, key) }
    }


    @JvmStatic
    fun setPayPwdMode(userSecretSwitch: Boolean) {
        if (getCurrentUser() == null) {
            return
        }
        // Mode encoding: true is stored as 1 and false as 2; cacheUser then saves the change in
        // the background.
        getCurrentUser()?.setPayPwdMode(if (userSecretSwitch) 1 else 2)
        cacheUser()
    }

    @JvmStatic
    fun isPayPwdModeOn(): Boolean {
        if (getCurrentUser() == null) return false
        getCurrentUser()?.let { user ->
            if (!user.isSetPayPwd()) return false
            // With a pay password but no stored mode, the answer comes from
            // CacheData.showSecurity; with a stored mode, only 1 means on.
            return if (hasPayPwdMode())
                getCurrentUser()?.getPayPwdMode()?.toInt() == 1  // 值是1，不是2
            else
                CacheData.showSecurity.get()
        }
        return false
    }

    /**
     * True only when a pay password is set and a mode value has been stored.
     */
    @JvmStatic
    fun hasPayPwdMode() = isPayPwdSet() && getCurrentUser()?.getPayPwdMode() != null

    @JvmStatic
    fun logout() {
        // Both steps run under the lock. A save that has already passed its isActive check
        // finishes first, and any later save sees itself cancelled and skips the write.
        synchronized(lock) {
            cacheJob?.cancel()
            SpUtil.put(
                "user_v2",
                ""
            )
            user = null
        }

        AssetAmountHelper.clearCache()
        ZendeskUtil.logout(true)
        CheeseHubUtil.logout()
        CacheData.localCurrency.clear()
        WebSocketLib.logoutAll()
        AnalyticsHelper.updateSid(null)
        MyApplication.recentSymbols.clear()
        MyApplication.nightModeSet = false
        MyApplication.jumpedToMain = false

        // Reload attempt: the stored string is now empty, so user stays null unless the merged
        // flag is still false and the legacy entries are present, in which case migration runs.
        getCurrentUser()

        EventBusUtil.post(Event<Any>("EVENT_FINISH_APP"))
        EventBusUtil.post(Event("event_private_msg_count", 0))

        EventBusUtil.post(Event<Any>("event_change_tab_home"))
        GlobalDataHelper.reset()
        GlobalDataHelper.setTaskCount(0)
        GlobalDataHelper.setLevel(0)
        GlobalDataHelper.setBadgeCount(0)
        GlobalDataHelper.setUnreadCount(0)
        GlobalDataHelper.setUserLabel(null)

        CacheData.openTaskCenterTypeList.clear()
        CacheData.bindingRecord.clear()
        CacheData.assetsBindingPhoneTimeMap.clear()
    }

    @JvmStatic
    fun hasSocketAccount(type: SocketType): Boolean {
        val mt4Account = getMt4Account() ?: return false
        // An account number of 0 means there is no account of that type, e.g. a DEMO number of 0
        // gives false.
        return mt4Account.getAccount(type) != 0L
    }

    @JvmStatic
    fun isSocketLoggedIn(socketType: SocketType): Boolean {
        return WebSocketLib.isSocketLogin(socketType)
    }

    @JvmStatic
    fun setEmail(email: String?) {
        getCurrentUser()?.setEmail(email)
        // Passes the current object to updateUser, so it is merged with itself. That path still
        // logs the sockets in when an mt4Account exists, saves the user and fetches remote config.
        updateUser(getCurrentUser(), false)
    }

    // 我的邀请码
    fun setMyInviteCode(myInviteCode: String?) {
        val user = getCurrentUser() ?: return
        user.setMyInviteCode(myInviteCode)
        updateUser(user, false)
    }

    /**
     * 如果area为null或__areacode不为null不做更新
     */
    fun setAreaCode(area: String?) {
        val cur = getCurrentUser()
        // Only fills an empty area code with a non-empty value: a stored "" with area "86" is
        // updated, while a stored "1" stays "1".
        if (cur?.getAreaCode().isNullOrEmpty() && !area.isNullOrEmpty()) {
            cur?.setAreaCode(area)
            cacheUser()
        }
    }

    private fun cacheUser() {
        cacheJob?.cancel()
        cacheJob = GlobalScope.launch(Dispatchers.IO) {
            // Serializes whatever user exists when the coroutine runs, not when the save was
            // scheduled.
            val json = GsonUtil2.toJson(
                getCurrentUser()
            )
            synchronized(lock) {
                // isActive is checked under the lock, so a logout that cancelled this job after
                // serialization stops the write.
                if (isActive) {
                    SpUtil.put("user_v2", json)
                }
            }
        }
    }

    @JvmStatic
    fun saveUserParent(value: UserParentBean?) {
        updateUserParent(value)
    }

    private fun getMt4Account(): SocketAccountEntity? {
        // Without a token the trading account is treated as absent, so every socket getter below
        // falls back to its empty value.
        return if (hasToken()) {
            getCurrentUser()?.mt4Account
        } else {
            null
        }
    }

    @JvmStatic
    fun getSocketAccount(type: SocketType?): SocketAccount? {
        val mt4Account = getMt4Account() ?: return null
        // Any type other than REAL or DEMO, including null, gives null; an account number of 0
        // becomes the string "0".
        return when (type) {
            SocketType.REAL -> SocketAccount(
                "" + mt4Account.getAccount(SocketType.REAL),
                mt4Account.getPassword(SocketType.REAL),
                mt4Account.getGroup(SocketType.REAL),
                mt4Account.serverType
            )

            SocketType.DEMO -> SocketAccount(
                "" + mt4Account.getAccount(SocketType.DEMO),
                mt4Account.getPassword(SocketType.DEMO),
                mt4Account.getGroup(SocketType.DEMO),
                mt4Account.demoServerType
            )

            else -> null
        }
    }

    /**
     * 有交易账户但 Socket 尚未登录
     */
    @JvmStatic
    fun needsSocketLogin(type: SocketType): Boolean {
        return hasSocketAccount(type) && !WebSocketLib.isSocketLogin(type)
    }

    @JvmStatic
    fun isUpgradeDisabled(): Boolean {
        // A missing user or a missing flag counts as 0, so the upgrade is reported as disabled.
        return getCurrentUser()?.upgradeEnabled.intOrZero() == 0
    }

    @JvmStatic
    @Synchronized
    fun setUserParent(userParentEntity: UserParentBean?) {
        if (userParentEntity == null) {
            return
        }
        // Calls updateUser with isSwitchAccount false, so a non-null trading account logs the
        // sockets in.
        updateUser(userParentEntity.user)
    }

    @JvmStatic
    fun saveUser(value: UserBean?) {
        updateUser(value, false)
    }

    @JvmStatic
    @Synchronized
    fun updateUser(value: UserBean?, isSwitchAccount: Boolean = false) {
        if (value == null) {
            return
        }
        // First user: clears the symbol timestamps, logs Zendesk out, adopts this very object,
        // saves it and updates the analytics sid. This path does not log in sockets or fetch
        // remote config.
        if (this.user == null) {
            CacheData.symbolRequestTimestamp.clear()
            ZendeskUtil.logout(true)
            Logger.e("test Token userBean == null")
            this.user = value
            cacheUser()
            AnalyticsHelper.updateSid(value.getSid())
        } else {
            // Existing user: fields are merged into the held object, so callers keep their
            // references.
            this.user?.update(value)

            // Each nested object is adopted when absent and merged field by field when present.
            if (this.user?.bankCardInfo == null) {
                this.user?.bankCardInfo = value.bankCardInfo
            } else {
                this.user?.bankCardInfo?.update(value.bankCardInfo)
            }

            if (this.user?.identifyInfo == null) {
                this.user?.identifyInfo = value.identifyInfo
            } else {
                this.user?.identifyInfo?.update(value.identifyInfo)
            }

            if (this.user?.accountStatus == null) {
                this.user?.accountStatus = value.accountStatus
            } else {
                this.user?.accountStatus?.update(value.accountStatus)
            }
            // A null mt4Account keeps the existing account; a non-null one replaces it as a whole.
            if (value.mt4Account != null) {
                this.user?.mt4Account = value.mt4Account
                val mt4Account = value.mt4Account
                if (mt4Account != null) {
                    // 切换账户时不更新 Socket 登录状态
                    if (!isSwitchAccount) {
                        WebSocketLib.login(
                            SocketType.REAL, SocketAccount(
                                mt4Account.getAccount(SocketType.REAL).toString(),
                                mt4Account.getPassword(SocketType.REAL),
                                mt4Account.getGroup(SocketType.REAL),
                                mt4Account.serverType
                            )
                        )
                        WebSocketLib.login(
                            SocketType.DEMO, SocketAccount(
                                mt4Account.getAccount(SocketType.DEMO).toString(),
                                mt4Account.getPassword(SocketType.DEMO),
                                mt4Account.getGroup(SocketType.DEMO),
                                mt4Account.demoServerType
                            )
                        )
                    }
                } else {
                    WebSocketLib.logoutAll()
                }
            }
            // A non-null accountStatus replaces the merged object as a whole.
            if (value.accountStatus != null) {
                this.user?.accountStatus = value.accountStatus
            }
            // Saved after every merge step, so the stored snapshot includes all of them.
            cacheUser()

            FireBaseUtil.fetchRemoteConfig()
        }
    }

    @JvmStatic
    @Synchronized
    fun updateUserParent(userParentBean: UserParentBean?, isSwitchAccount: Boolean = false) {
        if (userParentBean == null) {
            return
        }
        updateUser(userParentBean.user, isSwitchAccount)
    }

    /**
     * getToken yields "" when there is no user, so a null user counts as logged out.
     */
    @JvmStatic
    fun hasToken() = getToken().isNotEmpty()

    @JvmStatic
    fun isLogin() = hasToken()

    @JvmStatic
    fun getToken(): String = getCurrentUser()?.getToken() ?: ""

    @JvmStatic
    fun getCurrentUser(): UserBean? {
        // Fast path without the lock once a user is loaded.
        user?.let { return it }  // smart cast 到非空

        synchronized(lock) {
            // 再检查：此刻 getCurrentUser() 可能还为 null
            if (user == null) {
                val value =
                    SpUtil.get("user_v2", "") as? String
                runSafely {
                    if (!value.isNullOrEmpty()) {
                        user = GsonUtil2.fromJson(value, UserBean::class.java)
                        val user = UserHelper.user
                        AnalyticsHelper.updateSid(user?.getSid())
                    }
                }

                // Migration runs only when nothing was loaded and the flag has not yet been set.
                if (user == null && !isMergedFlag.get()) {
                    migrateLegacyUser()
                }
            }
        }
        // 返回这次赋值后的最终结果
        return user
    }

    fun getSocketToken2(socketType: SocketType): String {
        // Read from the socket library's own account data rather than from the user object; null
        // becomes "".
        return SocketData.getSocketAccountData(socketType).socketToken ?: ""
    }

    fun getSocketGroup(socketType: SocketType): String = getMt4Account()?.getGroup(socketType) ?: ""

    fun getSocketPassword(socketType: SocketType): String = getMt4Account()?.getPassword(socketType) ?: ""

    /**
     * With no token or no account this gives 0.
     */
    fun getSocketAccountNumber(socketType: SocketType): Long =
        getMt4Account()?.getAccount(socketType).longOrZero()

    @JvmStatic
    fun getAreaCode() = getCurrentUser()?.getAreaCode()
    @JvmStatic
    fun getEmail() = getCurrentUser()?.getEmail()
    @JvmStatic
    fun getMyInviteCode() = getCurrentUser()?.getMyInviteCode()
    @JvmStatic
    fun getMobile() = getCurrentUser()?.getMobile()
    @JvmStatic
    fun isPayPwdSet() = getCurrentUser()?.isSetPayPwd().isTrue()

    fun getPayPwdMode(): Int? = getCurrentUser()?.getPayPwdMode()

    @JvmStatic
    fun getUid(): String? {
        return getCurrentUser()?.getUid()
    }

    private fun migrateLegacyUser() {
        if (isMergedFlag.get()) return

        val oldUserStr = SpUtil.get(
            "user", ""
        ) as? String
        val oldUserInfoStr =
            SpUtil.get(
                "user_info", ""
            ) as? String

        // Both legacy entries are required; if either is missing the flag is set and nothing is
        // migrated.
        if (oldUserStr.isNullOrEmpty() || oldUserInfoStr.isNullOrEmpty()) {
            isMergedFlag.set(true) // 标记已处理，避免重复尝试
            return
        }

        Logger.e("migrating legacy user")
        Logger.e("migrating legacy userInfo")

        // Called with isSwitchAccount true so migration does not log the sockets in. The user goes
        // first, so updateUserParent then merges its data into that object.
        updateUser(
            GsonUtil2.fromJson(
                oldUserStr,
                UserBean::class.java
            ),
            true
        )
        updateUserParent(
            GsonUtil2.fromJson(
                oldUserInfoStr,
                UserParentBean::class.java
            ),
            true
        )
        // Blanks the legacy keys so their data cannot be migrated a second time.
        SpUtil.put("user", "")
        SpUtil.put("user_info", "")

        isMergedFlag.set(true)
    }

    fun isCurrentUserId(otherUserId: String?): Boolean {
        if (otherUserId == null) {
            // A null id counts as the current user.
            return true
        }
        return TextUtils.equals(
            getSid(), otherUserId
        )
    }


    @JvmStatic
    fun isSendPositionEnabled() =
        if (getCurrentUser() == null || getCurrentUser()?.accountStatus?.sendPosition == null) {
            false
        } else {
            // Only a sendPosition value of 1 means enabled.
            1 == getCurrentUser()?.accountStatus?.sendPosition
        }

    fun isAgentUser(): Boolean {
        try {
            // Also requires a token, and any exception thrown during the check yields false.
            return if (getCurrentUser() == null || getCurrentUser()?.isAgent() == null || !hasToken()) {
                false
            } else {
                1 == getCurrentUser()?.isAgent()?.toInt()
            }
        }catch (e:Exception){
            return false
        }
    }

    fun getDisplayName(): String? {
        // Gives "" with no user; otherwise the nickname, or the mobile number (which may be null)
        // when the nickname is empty.
        if (getCurrentUser() == null) return ""
        return if (!getCurrentUser()?.getNickname().isNullOrEmpty()) {
            getCurrentUser()?.getNickname()
        } else getCurrentUser()?.getMobile()
    }

    @JvmStatic
    fun getSid(): String? {
        return getCurrentUser()?.getSid()
    }

    /**
     * 用户头像
     */
    fun getAvatar(): String {
        return getCurrentUser()?.getAvatar() ?: ""
    }

}
