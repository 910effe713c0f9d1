package com.meltelor.library_base.utils

import android.content.Context
import android.content.res.Resources
import android.os.Build
import com.selvalor.libframework.BaseApplication
import java.security.SecureRandom
import kotlin.math.roundToInt

/**
 * Screen density and size, dp to px, the app version, account masking and the random password
 * given to accounts registered through a third-party login.
 */
object DensityUtils {

    private const val PASSWORD_LETTERS = "abcdefghijkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ"
    private const val PASSWORD_DIGITS = "23456789"
    private const val PASSWORD_LENGTH = 12

    private val random by lazy { SecureRandom() }

    private fun density(): Float = Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * density()).roundToInt()

    @JvmStatic
    fun dp2px(dp: Int): Int = dp2px(dp.toFloat())

    @JvmStatic
    fun dpToPx(dp: Float): Int = dp2px(dp)

    @JvmStatic
    fun dpToPx(dp: Int): Int = dp2px(dp.toFloat())

    @JvmStatic
    fun dp(dp: Float): Int = dp2px(dp)

    @JvmStatic
    fun dp(dp: Int): Int = dp2px(dp.toFloat())

    @JvmStatic
    fun getDensity(context: Context): Float = context.resources.displayMetrics.density

    @JvmStatic
    fun getDensityDpi(context: Context): Int = context.resources.displayMetrics.densityDpi

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    /** "width x height" in pixels. */
    @JvmStatic
    fun getScreenSize(context: Context): String =
        "${getScreenWidth(context)}x${getScreenHeight(context)}"

    @JvmStatic
    fun getVersionName(context: Context = BaseApplication.instance): String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: Exception) {
        ""
    }

    @JvmStatic
    fun getVersionCode(context: Context = BaseApplication.instance): Long = try {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode else info.versionCode.toLong()
    } catch (e: Exception) {
        0L
    }

    /** A random password of letters and digits, with at least one of each. */
    @JvmStatic
    fun generatePassword(): String {
        val all = PASSWORD_LETTERS + PASSWORD_DIGITS
        val chars = CharArray(PASSWORD_LENGTH) { all[random.nextInt(all.length)] }
        chars[random.nextInt(PASSWORD_LENGTH / 2)] = PASSWORD_LETTERS[random.nextInt(PASSWORD_LETTERS.length)]
        chars[PASSWORD_LENGTH / 2 + random.nextInt(PASSWORD_LENGTH / 2)] = PASSWORD_DIGITS[random.nextInt(PASSWORD_DIGITS.length)]
        return String(chars)
    }

    @JvmStatic
    fun createPassword(): String = generatePassword()

    @JvmStatic
    fun randomPassword(): String = generatePassword()

    /**
     * An e-mail keeps the first three characters of its name and the domain
     * (abc****@mail.com); any other account its first three and last four characters.
     */
    @JvmStatic
    fun formatAccount(account: String?): String {
        if (account.isNullOrEmpty()) return ""
        val at = account.indexOf('@')
        if (at > 0) {
            val name = account.substring(0, at)
            return name.take(3) + "****" + account.substring(at)
        }
        if (account.length <= 7) return account.take(1) + "****"
        return account.take(3) + "****" + account.takeLast(4)
    }

    @JvmStatic
    fun maskUsername(account: String?): String = formatAccount(account)

    @JvmStatic
    fun getHideEmail(email: String?): String = formatAccount(email)
}

/** The dp conversion of [DensityUtils] under the name this caller uses. */
object DensityUtil {
    @JvmStatic
    fun dp2px(dp: Float): Int = DensityUtils.dp2px(dp)
}
