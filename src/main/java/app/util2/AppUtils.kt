/*
 * Gathers static helpers in the companion object and a partial Guava Hasher in the class body. The
 * helpers validate arguments by throwing IllegalArgumentException, bind observers to an activity
 * or fragment lifecycle, and open a floating window after an overlay-permission check. They also
 * parse JSON scalars and Facebook access tokens, look up and call reflective members under
 * CrashShield, and pick colours and transfer parameters from user settings. The Hasher part turns
 * byte-array and string input into calls to the three-argument putBytes, and char input into calls
 * to putChar. Apart from the loggingEnabled flag, the helpers hold no fields.
 */
package app.util2

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.Editable
import android.util.Log
import android.util.TypedValue
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import crashshield.CrashShield
import app.floating.FloatWindowBuilder
import utils.ViewUtils
import app.popup3.BuilderHolder
import app.popup3.CallbackHolder
import util.HexCodec
import cn.hutool.json.JSONException
import cn.hutool.json.JSONNull
import com.selvalor.online.R
import com.selvalor.online.bean.request.TransferParamBean
import com.selvalor.online.pro.ProMainActivity
import com.selvalor.online.ui.mine.garvaLor.view.GarvaLorView
import com.selvalor.online.ui.mine.wallet.WalletTypeSelection
import com.selvalor.online.utils.helper.HedgingAccountHelper
import com.meltelor.core.base.activity.BaseVmActivity
import com.meltelor.core.livedata.event.EventLiveData
import com.meltelor.library_base.helper.SymbolCache
import com.meltelor.library_base.helper.UserHelper
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookException
import com.facebook.internal.Utility
import com.google.common.hash.Funnel
import com.google.common.hash.Hasher
import com.google.common.hash.PrimitiveSink
import com.lib.socket.base.SocketType
import com.lib.turms.ui.i18n.FunctionDispatcher
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.permission.PermissionFragment
import org.json.JSONObject
import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.math.BigDecimal
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.Date

/**
 * Left abstract: a subclass must implement putChar and the remaining Hasher members, including the
 * three-argument putBytes that putByteArray relies on.
 */
abstract class AppUtils : Hasher {

    companion object {
        @JvmField
        var loggingEnabled = true

        /**
         * Always logs under the AppUtils tag, whatever loggingEnabled says; e may be null to log
         * just the message.
         */
        @JvmStatic
        fun logError(message: String, e: Throwable?) {
            android.util.Log.e("AppUtils", message, e)
        }

        /**
         * The inverse of requireTrue: throws when condition holds, and the message is built with
         * HexCodec.format only on that throwing path.
         */
        @JvmStatic
        fun throwIfTrue(
            condition: Boolean,
            message: String,
            vararg args: Any?
        ) {
            if (condition) {
                throw IllegalArgumentException(HexCodec.format(message, *args))
            }
        }

        /**
         * Throws IllegalArgumentException when condition is false, e.g. requireTrue(size > 0, ...)
         * with size 0 fails.
         */
        @JvmStatic
        fun requireTrue(
            condition: Boolean,
            message: String,
            vararg args: Any?
        ) {
            if (!condition) {
                throw IllegalArgumentException(HexCodec.format(message, *args))
            }
        }

        /**
         * Checks with HexCodec.isEmpty, while requireNotBlank uses HexCodec.isBlank; the parameter
         * is non-null in Kotlin, so a null passed from Java fails with a NullPointerException
         * before this message is built.
         */
        @JvmStatic
        fun requireNotEmpty(charSequence: CharSequence,
                            message: String,
                            vararg args: Any?
        ) {
            if(HexCodec.isEmpty(charSequence)){
                throw IllegalArgumentException(HexCodec.format(message, *args))
            }
        }

        @JvmStatic
        fun requireNotBlank(charSequence: CharSequence,
                            message: String,
                            vararg args: Any?
        ) {
            if(HexCodec.isBlank(charSequence)){
                throw IllegalArgumentException(HexCodec.format(message, *args))
            }
        }

        /**
         * Delegates with a fixed message and no format arguments.
         */
        @JvmStatic
        fun requireNonNull(obj: Any?,) {
            requireNonNullWithMessage(obj, "[Assertion failed] - this argument is required; it must not be null",)
        }

        @JvmStatic
        fun requireNonNullWithMessage(
            obj: Any?,
            message: String,
            vararg args: Any?
        ) {
            if (obj == null) {
                throw IllegalArgumentException(HexCodec.format(message, *args))
            }
        }

        /**
         * The activity itself serves as the LifecycleOwner that the observation is bound to.
         */
        @JvmStatic
        fun observeInActivity(
            liveData: EventLiveData<Any?>,
            activity: BaseVmActivity<*>,
            observer: Observer<Any?>
        ) {
            liveData.observe(activity, observer)
        }

        /**
         * Binds to the fragment's view lifecycle, not the fragment's own, so it must be called
         * between onCreateView and onDestroyView or viewLifecycleOwner throws
         * IllegalStateException.
         */
        @JvmStatic
        fun observeInFragment(
            liveData: EventLiveData<Any?>,
            fragment: Fragment,
            observer: Observer<Any?>
        ) {
            liveData.observe(fragment.viewLifecycleOwner, observer)
        }

        /**
         * The config is filled completely before any check runs, because the checks read it and
         * both createFloat and the permission request take the builder as configured.
         */
        @JvmStatic
        fun showGarvaLor(context: ProMainActivity) {
            // The window is tagged "GarvaLor" and shown with ALL_TIME, so it outlives this
            // activity.
            val builder = FloatWindowBuilder(context)
            val config = builder.config
            config.layoutView = GarvaLorView(context)
            config.invokeView = null
            config.floatTag = "GarvaLor"
            config.showPattern = ShowPattern.ALL_TIME
            config.sidePattern = SidePattern.RESULT_SIDE
            val callbacks = BuilderHolder()
            val callbackBuilder = CallbackHolder()
            // The dispatcher runs on callbackBuilder before it is stored in callbacks.builder, so
            // whatever it sets is in place before the window is created.
            FunctionDispatcher(13).invoke(callbackBuilder)
            callbacks.builder = callbackBuilder
            config.floatCallbacks = callbacks
            if (config.layoutId == null && config.layoutView == null) {
                builder.onCreateFailed("No layout exception. You need to set up the layout file.")
                return
            }
            // Windows limited to the current activity are created without the overlay-permission
            // check.
            if (config.showPattern == ShowPattern.CURRENT_ACTIVITY) {
                builder.createFloat()
                return
            }
            // Show right away when the overlay permission is granted, otherwise ask for it first
            if (ViewUtils.hasPermission(context)) {
                builder.createFloat()
                return
            }
            // The builder is passed along, leaving window creation to the permission-request path.
            ViewUtils.requestPermission(context, builder)
        }

        /**
         * Returns JSONNull.NULL for blank text or "null", a Boolean for true or false in any
         * letter case, and tries a number only when the text starts with a digit or '-'; otherwise
         * the original string is returned.
         */
        @JvmStatic
        fun parseJsonPrimitive(jsonPrimitive: String): Serializable {
            var number: Serializable = jsonPrimitive

            if (HexCodec.isBlank(jsonPrimitive) || "null".equals(jsonPrimitive, true)) {
                return JSONNull.NULL
            }
            if ("true".equals(jsonPrimitive, true)) {
                return true
            }
            if ("false".equals(jsonPrimitive, true)) {
                return false
            }
            val first = jsonPrimitive[0]
            if (first in '0'..'9' || first == '-') {
                // A parse failure, such as "12ab", a lone "-", or overflow past Long like
                // "99999999999999999999", is swallowed and the string is returned unchanged.
                try {
                    // A dot or exponent marker selects BigDecimal, so "1.50" keeps its scale and
                    // "1e3" becomes 1E+3.
                    if (HexCodec.containsAny(jsonPrimitive, ".", "e", "E")) {
                        number = BigDecimal(jsonPrimitive)
                    } else {
                        // toLong accepts "007" as 7, but the round-trip check keeps such text, and
                        // "-0", as the original string because "7" and "0" don't match it.
                        val longValue = jsonPrimitive.toLong()

                        // Try to use integer instead.
                        if (jsonPrimitive == longValue.toString()) {
                            val intValue = longValue.toInt()
                            // Values that fit in 32 bits become Int, e.g. "123" gives 123;
                            // "3000000000" stays Long because toInt wraps it to a different value.
                            number = if (longValue == intValue.toLong()) {
                                intValue
                            } else {
                                longValue
                            }
                        }
                    }
                } catch (ignored: Exception) {
                }
            }
            return number
        }

        /**
         * Only Number values are checked; null and other types pass, and a rejected number raises
         * Hutool's JSONException.
         */
        @JvmStatic
        fun checkFiniteNumber(number: Any?) {
            if (number is Number) {
                if (!HexCodec.isValidNumber(number)) {
                    throw JSONException("JSON does not allow non-finite numbers.")
                }
            }
        }

        /**
         * A null receiver is a no-op; the colour is looked up in the view's Resources at call
         * time, so an unknown id throws Resources.NotFoundException.
         */
        @JvmStatic
        fun TextView?.setTextColorRes(@ColorRes resId: Int) {
            this ?: return
            setTextColor(resources.getColor(resId))
        }

        /**
         * getDimension already converts dp or sp to pixels, so the size is set in PX units to
         * avoid scaling twice; e.g. 14sp at scaledDensity 2 is 28px and is set as 28px, not 56.
         */
        @JvmStatic
        fun TextView?.setTextSizeRes(@DimenRes resId: Int) {
            this ?: return
            setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(resId))
        }

        /**
         * Strips characters up to and including the space (code points 0 to 32) from both ends, as
         * String.trim does, and treats a null Editable as empty text.
         */
        @JvmStatic
        fun trimText(text: Editable?): String {
            val value = text?.toString().orEmpty()
            var start = 0
            // For empty input end is -1, the loop doesn't run, and startStatus stays true.
            var end = value.length - 1
            var startStatus = true
            // One loop serves both ends: while startStatus is true it walks forward from index 0,
            // then it steps end backwards until a visible char is found from the right.
            for (i in 0..end) {
                val b = if (startStatus) value[i] else value[end]
                if (startStatus) {
                    if (b > ' ') {
                        start = i
                        startStatus = false
                    } else {
                        continue
                    }
                } else {
                    if (b > ' ') {
                        break
                    } else {
                        end--
                    }
                }
            }
            // Only whitespace was found
            if (startStatus) {
                return ""
            }
            // E.g. "  ab  ": start becomes 2, end falls from 5 to 3, and subSequence(2, 4) gives
            // "ab".
            return value.subSequence(start, end + 1).toString()
        }

        /**
         * Tries a vendor security screen first and falls back to ViewUtils.openPermissionSettings;
         * if both throw, the failure is only logged and no settings screen opens.
         */
        @JvmStatic
        fun openMeizuSecuritySettings(fragment: PermissionFragment) {
            try {
                val intent = Intent("com.meizu.safe.security.SHOW_APPSEC")
                intent.putExtra("packageName", fragment.activity.packageName)
                // The outcome returns to the fragment's onActivityResult under request code 0xc7,
                // and the packageName extra names this app to the opened screen.
                fragment.startActivityForResult(intent, 0xc7)
            } catch (e: Exception) {
                try {
                    Log.e("MeizuUtils", "获取悬浮窗权限, 打开AppSecActivity失败, " + Log.getStackTraceString(e))
                    ViewUtils.openPermissionSettings(fragment)
                } catch (e: Exception) {
                    Log.e("MeizuUtils", "获取悬浮窗权限失败, 通用获取方法失败, " + Log.getStackTraceString(e))
                }
            }
        }

        /**
         * defaultFromStyle uses the default font family, so any custom typeface on the view is
         * replaced, not only its weight.
         */
        @JvmStatic
        fun TextView?.setBoldTypeface(bold: Boolean) {
            this ?: return
            typeface = if (bold) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(Typeface.NORMAL)
        }

        /**
         * Accepts 0..maxLength inclusive: checkRange(5, 5) passes, while checkRange(-1, 5) and
         * checkRange(6, 5) throw IllegalArgumentException; the message lambda runs only on
         * failure.
         */
        @JvmStatic
        fun checkRange(length: Long, maxLength: Long) {
            require(!(length < 0 || length > maxLength)) {
                HexCodec.format(
                    "The value must be between {} and {}.", 0L, maxLength
                )
            }
        }

        /**
         * Reads the version-1 JSON layout and refuses higher versions with FacebookException; a
         * missing required key makes its get call throw org.json's JSONException.
         */
        @JvmStatic
        fun accessTokenFromJson(jsonObject: JSONObject): AccessToken {
            val version = jsonObject.getInt("version")
            if (version > 1) {
                throw FacebookException("Unknown AccessToken serialization format.")
            }
            val token = jsonObject.getString("token")
            val expiresAt = jsonObject.getLong("expires_at")
            val permissionsArray = jsonObject.getJSONArray("permissions")
            val declinedPermissionsArray = jsonObject.getJSONArray("declined_permissions")
            // expired_permissions, data_access_expiration_time and graph_domain are optional and
            // fall back to an empty list, epoch 0 and null.
            val expiredPermissionsArray = jsonObject.optJSONArray("expired_permissions")
            val lastRefresh = jsonObject.getLong("last_refresh")
            // valueOf throws IllegalArgumentException when the stored name is not an
            // AccessTokenSource constant.
            val source = AccessTokenSource.valueOf(jsonObject.getString("source"))
            val applicationId = jsonObject.getString("application_id")
            val userId = jsonObject.getString("user_id")
            val dataAccessExpirationTime = jsonObject.optLong("data_access_expiration_time", 0)
            val graphDomain = jsonObject.optString("graph_domain", null)
            // Times are stored as epoch milliseconds and wrapped in Date; the arguments must
            // follow the constructor order, with expiry before last refresh.
            return AccessToken(
                token,
                applicationId,
                userId,
                Utility.jsonArrayToStringList(permissionsArray),
                Utility.jsonArrayToStringList(declinedPermissionsArray),
                if (expiredPermissionsArray == null) ArrayList() else Utility.jsonArrayToStringList(
                    expiredPermissionsArray
                ),
                source,
                Date(expiresAt),
                Date(lastRefresh),
                Date(dataAccessExpirationTime),
                graphDomain
            )
        }

        /**
         * Logs only while loggingEnabled is true, under the ResourcesFlusher tag with methodName
         * as the message.
         */
        @JvmStatic
        fun logReflectionError(methodName: String, failure: ReflectiveOperationException) {
            if (loggingEnabled) {
                Log.e("ResourcesFlusher", methodName, failure)
            }
        }

        /**
         * Whole seconds are cut off, not rounded: 125.7 gives minutes 2.095 -> 2 and secs 5.7 ->
         * 5, printed as "2:05"; minutes do not wrap, so 3600 gives "60:00".
         */
        @JvmStatic
        fun formatMinutesSeconds(seconds: Float): String {
            val minutes = seconds / 60
            val secs = seconds % 60
            return "%d:%02d".format(minutes.toInt(), secs.toInt())
        }

        /**
         * Returns null at once while CrashShield reports this class as crashing; a missing class
         * is an expected null, and any other Throwable, class-initialisation errors included, goes
         * to CrashShield.handleThrowable before null is returned.
         */
        @JvmStatic
        fun classForName(name: String): Class<*>? {
            if (CrashShield.isCrashing(AppUtils::class.java))
                return null
            try {
                try {
                    return Class.forName(name)
                } catch (e: ClassNotFoundException) {
                    return null
                }

            } catch (th: Throwable) {
                CrashShield.handleThrowable(AppUtils::class.java, th)
                return null
            }
        }

        /**
         * Wraps the Facebook SDK's current token, which is null when no user is logged in.
         */
        @JvmStatic
        fun getCurrentAccessToken(): AccessToken? {
            return AccessToken.getCurrentAccessToken()
        }

        /**
         * 根据指定类名获取对象的方法，不存在时返回null
         *
         * @param clazz 指定类名的对象
         * @param name  方法名
         * @param args  参数列表
         * @return 指定的方法对象，不存在或出现异常时返回null
         */
        @JvmStatic
        fun getDeclaredMethodSafe(clazz: Class<*>, name: String, vararg args: Class<*>): Method? {
            if (CrashShield.isCrashing(AppUtils::class.java)) {
                return null
            }
            try {
                try {
                    // getDeclaredMethod finds methods of any visibility declared on clazz itself
                    // but not inherited ones, unlike getMethodSafe.
                    return clazz.getDeclaredMethod(name, *args)
                } catch (e: NoSuchMethodException) {
                    return null
                }

            } catch (th: Throwable) {
                CrashShield.handleThrowable(AppUtils::class.java, th)
                return null
            }
        }

        /**
         * getMethod finds only public methods, inherited ones included, under the same CrashShield
         * gating as classForName.
         */
        @JvmStatic
        fun getMethodSafe(clazz: Class<*>, name: String, vararg args: Class<*>): Method? {
            if (CrashShield.isCrashing(AppUtils::class.java)) {
                return null
            }
            try {
                try {
                    return clazz.getMethod(name, *args)
                } catch (e: NoSuchMethodException) {
                    return null
                }

            } catch (th: Throwable) {
                CrashShield.handleThrowable(AppUtils::class.java, th)
                return null
            }
        }

        /**
         * Returns a colour resource id, not a resolved colour, so the caller still has to resolve
         * it, e.g. through setTextColorRes.
         */
        @JvmStatic
        fun getMarqueeColor(isRise: Boolean): Int {
            return pickColorByTheme(
                R.color.marquee_red_color,
                R.color.marquee_green_color,
                isRise
            )
        }

        /**
         * Returns [redRes] when the colour setting and the direction agree, [greenRes] otherwise.
         */
        @JvmStatic
        fun pickColorByTheme(@ColorRes redRes: Int, @ColorRes greenRes: Int, isRise: Boolean): Int {
            val isGRed = SymbolCache.isRedGreenOff()
            // pickRed holds exactly when isGRed equals isRise: with the setting on, rises take
            // redRes; with it off, falls take redRes and rises take greenRes.
            val pickRed = (isGRed && isRise) || (!isGRed && !isRise)
            val resId = if (pickRed) redRes else greenRes
            return resId
        }

        /**
         * The when is exhaustive over WalletTypeSelection, so a new constant needs a branch here;
         * each branch reads account state at call time.
         */
        @JvmStatic
        fun buildTransferParam(selection: WalletTypeSelection): TransferParamBean =
            when (selection) {
                WalletTypeSelection.WALLET_TRADING -> {
                    val outAccountId = UserHelper.getAccountId(SocketType.REAL)
                    // Falls back to type 5 when there is no current user or no mt4Account.
                    val mt4AccountType =  UserHelper.getCurrentUser()?.mt4Account?.type ?: 5
                    TransferParamBean(
                        outAccountId,
                        mt4AccountType,
                        2
                    )
                }
                WalletTypeSelection.WALLET_MT5 -> {
                    val mt5AccountInfo = HedgingAccountHelper.getAccountBySign(1)
                    // A missing account or login gives account id 0L through the default argument.
                    val inAccountId = io.reactivex.internal.observers.ValueFormatUtils.parseLongOrDefault(mt5AccountInfo?.login, 0L)
                    TransferParamBean(
                        inAccountId,
                        50,
                        1
                    )
                }
                WalletTypeSelection.WALLET_MT5_FREE -> {
                    val mt5AccountInfo = HedgingAccountHelper.getAccountBySign(2)
                    val inAccountId = io.reactivex.internal.observers.ValueFormatUtils.parseLongOrDefault(mt5AccountInfo?.login, 0L)
                    TransferParamBean(
                        inAccountId,
                        50,
                        3
                    )
                }
                // The hedging branch passes null in the first argument instead of an account id.
                WalletTypeSelection.WALLET_HEDGING -> TransferParamBean(
                    null,
                    UserHelper.getCurrentUser()?.mt4Account?.type ?: 5,
                    4
                )
            }

        /**
         * Any type other than 1, 2 or 3 yields null.
         */
        @JvmStatic
        fun getPlatformName(type: Int): String? {
            return when (type) {
                1 -> "PC"
                2 -> "PC_FREE"
                3 -> "SECURITY"
                else -> null
            }
        }

        /**
         * HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED on screen; clearFocus
         * then drops focus so the field stops holding the cursor.
         */
        @JvmStatic
        fun hideKeyboard(editText : EditText) {
            val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(editText.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            editText.clearFocus()
        }

        /**
         * Casts obj to clazz first, so a wrong type raises ClassCastException, which goes to
         * CrashShield; access and target exceptions give a plain null, as does a void method, so
         * null alone does not tell success from failure.
         */
        @JvmStatic
        fun invokeMethodSafe(
            method: Method,
            clazz: Class<*>,
            obj: Any?,
            vararg args: Any?
        ): Any? {
            if (CrashShield.isCrashing(AppUtils::class.java)) {
                return null
            }
            try {
                // A null obj is passed on uncast, which is what a static method takes.
                val obj1 = if (obj != null) clazz.cast(obj) else obj
                try {
                    return method.invoke(obj1, *args)
                } catch (e: IllegalAccessException) {
                    return null
                } catch (e: InvocationTargetException) {
                    return null
                }

            } catch (th: Throwable) {
                CrashShield.handleThrowable(AppUtils::class.java, th)
                return null
            }
        }

        /**
         * A missing token gives false. The result is true only when a token exists and is not
         * expired.
         */
        @JvmStatic
        fun hasValidAccessToken(): Boolean {
            return getCurrentAccessToken()?.isExpired == false
        }
    }

    /**
     * Sends the whole array to the subclass's three-argument putBytes, e.g. a 4-byte array becomes
     * putBytes(bytes, 0, 4).
     */
    fun putByteArray(bytes: ByteArray): Hasher {
        return putBytes(bytes, 0, bytes.size)
    }

    /**
     * Calls putByteArray, which uses the other putBytes overload, so the two methods do not
     * recurse into each other.
     */
    override fun putBytes(bytes: ByteArray): Hasher {
        return putByteArray(bytes)
    }

    /**
     * Same as putString: the text is fed as charset-encoded bytes, not as raw chars.
     */
    fun putEncodedString(str: CharSequence, charset: Charset): Hasher {
        return putString(str, charset)
    }

    /**
     * The funnel writes the object's contents into this same hasher, and returning this lets calls
     * chain.
     */
    override fun <T> putObject(str: T, f: Funnel<in T>): AppUtils {
        f.funnel(str, this)
        return this
    }

    /**
     * Feeds each UTF-16 unit in order through putChar with no charset step: "ab" becomes
     * putChar('a') then putChar('b'), and a surrogate pair is fed as two chars.
     */
    override fun putUnencodedChars(charSequence: CharSequence): AppUtils {
        val len = charSequence.length
        for (i in 0 until len) {
            putChar(charSequence[i])
        }
        return this
    }

    /**
     * Same result as putUnencodedChars, typed as AppUtils for chaining.
     */
    fun putChars(charSequence: CharSequence): AppUtils {
        putUnencodedChars(charSequence)
        return this
    }

    /**
     * The string is encoded with charset first and then fed as bytes. putUnencodedChars feeds raw
     * chars through putChar instead, so the same text gives different hash input on the two paths.
     */
    override fun putString(obj: CharSequence, charset: Charset): Hasher {
        return putByteArray(obj.toString().toByteArray(charset))
    }

    /**
     * Both char paths above end here, so the subclass decides how a single char reaches the hash
     * state.
     */
    abstract override fun putChar(c: Char): Hasher
}
