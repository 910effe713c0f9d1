package com.meltelor.library_base.helper

import com.meltelor.library_base.bean.UserBean
import com.meltelor.library_base.utils.GsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.prefs.AppUtils
import com.lib.socket.base.SocketType
import com.meltelor.library_base.bean.UserParentBean
import com.selvalor.online.utils.helper.UserHelper as AppUserHelper

object UserHelper {

    @JvmStatic
    fun getCurrentUser(): UserBean? {
        return AppUserHelper.getCurrentUser()
    }

    fun cacheUser(){
        GlobalScope.launch(Dispatchers.IO) {
            // The user is read on the IO thread when the coroutine runs, not at call time.
            UserHelper.getCurrentUser().run {
                val userStr = GsonUtils.gson.toJson(this)
                AppUtils.saveToMmkv(userStr, "user_v2")
            }
        }
    }

    // The signed-in user lives in the app's UserHelper; these are the names callers of this
    // module use for it.

    @JvmStatic
    fun isLoggedIn(): Boolean = AppUserHelper.hasToken()

    @JvmStatic
    fun isLogin(): Boolean = isLoggedIn()

    /** Opens the login landing page, where the user logs in or registers. */
    @JvmStatic
    fun accountLogin(activity: com.selvalor.online.base.activity.BaseActivity) =
        activity.startActivity(com.selvalor.online.ui.login.activity.LoginHomeActivity::class.java)

    @JvmStatic
    fun getUser(): UserBean? = getCurrentUser()

    @JvmStatic
    fun getSid(): String? = AppUserHelper.getSid()

    @JvmStatic
    fun getUid(): String? = AppUserHelper.getUid()

    @JvmStatic
    fun getToken(): String = AppUserHelper.getToken()

    @JvmStatic
    fun getAreaCode(): String? = AppUserHelper.getAreaCode()

    @JvmStatic
    fun getEmail(): String? = AppUserHelper.getEmail()

    @JvmStatic
    fun getMyInviteCode(): String? = AppUserHelper.getMyInviteCode()

    @JvmStatic
    fun getDisplayName(): String? = AppUserHelper.getDisplayName()

    @JvmStatic
    fun isSetPayPwd(): Boolean = AppUserHelper.isPayPwdSet()

    /** True while the security (pay) password lock is switched on. */
    @JvmStatic
    fun isPayPwdVerified(): Boolean = AppUserHelper.isPayPwdModeOn()

    @JvmStatic
    fun isUpgradeDisabled(): Boolean = AppUserHelper.isUpgradeDisabled()

    @JvmStatic
    fun hasAccount(type: SocketType): Boolean = AppUserHelper.hasSocketAccount(type)

    @JvmStatic
    fun needsSocketLogin(type: SocketType): Boolean = AppUserHelper.needsSocketLogin(type)

    /** True when the account takes part in Send Position (accountStatus.sendPosition == 1). */
    @JvmStatic
    fun hasSendPosition(): Boolean = AppUserHelper.isSendPositionEnabled()

    /** True when [sid] is the signed-in user's own sid. */
    @JvmStatic
    fun isSameUser(sid: String?): Boolean = AppUserHelper.isCurrentUserId(sid)

    @JvmStatic
    fun login(parent: UserParentBean?) = AppUserHelper.updateUserParent(parent)

    @JvmStatic
    fun updateUserFromParent(parent: UserParentBean?) = AppUserHelper.updateUserParent(parent)

    @JvmStatic
    fun saveUser(user: UserBean?) = AppUserHelper.saveUser(user)

    @JvmStatic
    fun mergeUser(user: UserBean?) = AppUserHelper.saveUser(user)

    @JvmStatic
    fun logout() = AppUserHelper.logout()

    @JvmStatic
    fun clearUser() = AppUserHelper.logout()

    @JvmStatic
    fun clearLoginInfo() = AppUserHelper.logout()

    val currentUser: UserBean?
        @JvmName("currentUserValue") get() = getCurrentUser()

    val email: String?
        @JvmName("emailValue") get() = getEmail()

    /** True when the user has a trading account of [type]. */
    @JvmStatic
    fun isAccountActive(type: SocketType): Boolean = AppUserHelper.hasSocketAccount(type)

    /** The number of the user's trading account of [type], 0 when there is none. */
    @JvmStatic
    fun getAccountId(type: SocketType): Long = AppUserHelper.getSocketAccountNumber(type)

    @JvmStatic
    fun isAgent(): Boolean = AppUserHelper.isAgentUser()

    /** True while the user has no demo (mock) trading account yet. */
    @JvmStatic
    fun isNotMock(): Boolean = !AppUserHelper.hasSocketAccount(SocketType.DEMO)

    /** True unless the house trades the account on the user's behalf (Send Position). */
    @JvmStatic
    fun isNotTrustee(): Boolean = !AppUserHelper.isSendPositionEnabled()

    /** Whether the KYC is approved (status 1), as KycCardHelper last loaded it. */
    @JvmStatic
    fun isAuthority(): Boolean = KycCardHelper.kycAuthInfo?.status == 1

    @JvmStatic
    fun isSelf(sid: String?): Boolean = AppUserHelper.isCurrentUserId(sid)

    @JvmStatic
    fun isCurrentUser(sid: String?): Boolean = AppUserHelper.isCurrentUserId(sid)

    /** True while the security password is asked before sensitive actions. */
    @JvmStatic
    fun isSecurityVerifyEnabled(): Boolean = AppUserHelper.isPayPwdModeOn()
}
