package com.selvalor.online.utils.helper

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.os.Build
import android.os.Process
import com.selvalor.online.bean.LoginBean
import com.selvalor.online.utils.GsonUtil2
import com.selvalor.online.utils.SpUtil

/**
 * The last login answer (LoginBean) of the login pages, kept in memory and stored as JSON, and
 * login checks for pages that act differently for guests. Logged in means [UserHelper] holds a
 * token.
 */
object LoginHelper {

    private const val KEY_LOGIN = "login_helper_login_bean"

    private var loginBean: LoginBean? = null

    @JvmStatic
    fun isLogin(): Boolean = UserHelper.isLogin()

    @JvmStatic
    @Synchronized
    fun saveLogin(bean: LoginBean?) {
        loginBean = bean
        SpUtil.put(KEY_LOGIN, if (bean == null) "" else GsonUtil2.toJson(bean))
    }

    @JvmStatic
    @Synchronized
    fun getLoginBean(): LoginBean? {
        if (loginBean == null) {
            val json = SpUtil.get(KEY_LOGIN, "") as? String
            if (!json.isNullOrEmpty()) {
                loginBean = try {
                    GsonUtil2.fromJson(json, LoginBean::class.java)
                } catch (e: Exception) {
                    null
                }
            }
        }
        return loginBean
    }

    @JvmStatic
    fun getLogin(): LoginBean? = getLoginBean()

    @JvmStatic
    fun getLoginInfo(): LoginBean? = getLoginBean()

    /**
     * A logged-in user gets [onLoggedIn] with whether the app may show picture-in-picture (the
     * live small window); a guest gets [onNotLoggedIn].
     */
    @JvmStatic
    fun checkLogin(activity: Activity?, onLoggedIn: (Boolean) -> Unit, onNotLoggedIn: () -> Unit) {
        if (isLogin()) {
            onLoggedIn(canShowPip(activity))
        } else {
            onNotLoggedIn()
        }
    }

    private fun canShowPip(context: Context?): Boolean {
        context ?: return false
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return false
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as? AppOpsManager ?: return false
        @Suppress("DEPRECATION")
        return appOps.checkOpNoThrow(
            AppOpsManager.OPSTR_PICTURE_IN_PICTURE, Process.myUid(), context.packageName
        ) == AppOpsManager.MODE_ALLOWED
    }
}
