package com.selvalor.online.utils.helper

import com.selvalor.online.bean.GetUserBean
import com.selvalor.online.utils.GsonUtil2
import com.selvalor.online.utils.SpUtil

/**
 * The login state and the last user-info answer (GetUserBean) of the mine/personal pages. The
 * answer is kept in memory and stored as JSON, so it survives a restart; logged in means
 * [UserHelper] holds a token.
 */
object LoginStateHelper {

    private const val KEY_USER_INFO = "login_state_user_info"

    private var userInfo: GetUserBean? = null

    @JvmStatic
    fun isLogin(): Boolean = UserHelper.isLogin()

    @JvmStatic
    @Synchronized
    fun getUserInfo(): GetUserBean? {
        if (userInfo == null) {
            val json = SpUtil.get(KEY_USER_INFO, "") as? String
            if (!json.isNullOrEmpty()) {
                userInfo = try {
                    GsonUtil2.fromJson(json, GetUserBean::class.java)
                } catch (e: Exception) {
                    null
                }
            }
        }
        return userInfo
    }

    @JvmStatic
    fun getUser(): GetUserBean? = getUserInfo()

    @JvmStatic
    @Synchronized
    fun saveUserInfo(bean: GetUserBean?) {
        userInfo = bean
        SpUtil.put(KEY_USER_INFO, if (bean == null) "" else GsonUtil2.toJson(bean))
    }

    @JvmStatic
    fun setUserInfo(bean: GetUserBean?) = saveUserInfo(bean)

    @JvmStatic
    fun saveUser(bean: GetUserBean?) = saveUserInfo(bean)

    /** The user has opened a trading account (the stored info carries one). */
    @JvmStatic
    fun isActivated(): Boolean = getUserInfo()?.user?.mt4Account != null

    @JvmStatic
    fun isAccountActivated(): Boolean = isActivated()

    /** The stored user has joined the agent programme (isAgent == 1). */
    @JvmStatic
    fun isAgentJoined(): Boolean = getUserInfo()?.user?.isAgent == 1
}
