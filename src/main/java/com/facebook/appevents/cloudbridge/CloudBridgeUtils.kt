/*
 * Groups unrelated static helpers in one object: placeholder-template logging, a ping wrapper
 * around a system command, JSON value wrapping and string quoting, relative time formatting,
 * reflective clearing of a themed resource cache, broadcast and popup helpers, and saving
 * Cloudbridge credentials to shared preferences. Most members stand alone. logError builds its
 * template with makePlaceholders. quoteString runs through writeQuotedString, which hands every
 * character other than a backslash or quote to escapeChar. clearThemedResourceCache keeps its
 * reflective lookups, and whether each has already been tried, in object-level fields that all
 * later calls share.
 */
package com.facebook.appevents.cloudbridge

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.util.LongSparseArray

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import cn.hutool.json.JSON
import cn.hutool.json.JSONArray
import cn.hutool.json.JSONConfig
import cn.hutool.json.JSONNull
import cn.hutool.json.JSONObject
import cn.hutool.json.JSONString

import codec.HexDigits

import com.selvalor.online.R
import com.selvalor.online.utils.extra.ReqMap
import com.selvalor.online.widget.popup.base.SingleBasePopup
import com.facebook.AuthenticationToken
import com.facebook.AuthenticationTokenManager
import com.facebook.LoggingBehavior
import com.facebook.internal.Logger
import com.facebook.FacebookSdk

import common.CollectionUtils
import util.HexCodec

import io.reactivex.internal.observers.ValueFormatUtils

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.StringWriter
import java.io.Writer
import java.lang.reflect.Field
import java.net.InetAddress
import java.sql.SQLException
import java.text.SimpleDateFormat
import java.time.temporal.TemporalAccessor
import java.util.Calendar
import java.util.Date
import java.util.Locale

import app.util2.AppUtils

import okhttp3.RequestBody

import okio.internal.PingOptions

import org.json.JSONException

import ping.IpPatterns
import ping.PingResult

import popup.PopupConfig

object CloudBridgeUtils {

    /** 生成以空格分隔的 {} 占位符*/
    fun makePlaceholders(len: Int): String {
        // A length of zero or less yields an empty template, so no separator or placeholder is
        // written.
        if (len < 1) {
            return ""
        } else {
            val sb = StringBuilder(len * 2)
            sb.append("{}")
            // The separator is appended only when HexCodec.isNotEmpty reports the single-space
            // string as non-empty; the check is made once, before the loop.
            val appendSeparator = HexCodec.isNotEmpty(" ")
            // The first placeholder is already written, so the loop adds len - 1 more; len 3 gives
            // "{} {} {}".
            for (i in 1 until len) {
                if (appendSeparator) {
                    sb.append(" ")
                }
                sb.append("{}")
            }
            return sb.toString()
        }
    }

    /** 调用系统 ping 命令检测主机连通性*/
    @Throws(IOException::class, InterruptedException::class)
    fun pingHost(inetAddress: InetAddress, pingOptions: PingOptions): PingResult {
        val result: PingResult = PingResult() // 创建返回结果类
        result.address = inetAddress
        val stringBuilder = StringBuilder()
        var cmd: String
        val runtime = Runtime.getRuntime()
        var ipAddress: String
        // Both values are fixed, so timeout is 5 seconds and ttl is 128.
        val timeout = Math.max(5, 1)
        val ttl = Math.max(128, 1)
        cmd = "ping"
        // 判断是否 ipv6, 选择不同的地址、命令
        ipAddress = inetAddress.getHostAddress()
        // A non-null host address is checked against the IPv6 patterns to pick ping6; otherwise
        // the host name is used as the target.
        if (ipAddress != null) {
            // 是 IPv6 地址
            if (IpPatterns.IPV6_STANDARD.matcher(ipAddress).matches() || IpPatterns.IPV6_COMPRESSED.matcher(ipAddress).matches()) {
                cmd = "ping6"
            }
        } else { // 如果没有主机 IP 地址时，尝试获取主机名
            ipAddress = inetAddress.getHostName()
        }
        // -c 是发包次数参数， -W 是网络包发送超时时间(s) -t 是 TTL 参数
        cmd += " -c 1 -W " + timeout + " -t " + ttl + " " + ipAddress
        // The command is one string, e.g. "ping -c 1 -W 5 -t 128 <host>"; waitFor blocks until the
        // process ends, and only then is the exit code read.
        val p = runtime.exec(cmd)
        p.waitFor()
        val status = p.exitValue()
        // Any non-zero exit returns before the output is read: exit 1 reports "failed, exit = 1",
        // and every other code reports "error, exit = 2".
        if (status != 0) {
            result.error = if (status != 1) "error, exit = 2" else "failed, exit = 1"
            p.destroy()
            return result
        }
        // 获取执行结果
        val input = p.getInputStream()
        val reader = BufferedReader(InputStreamReader(input))
        try {
            while (true) {
                val line = reader.readLine() ?: break
                stringBuilder.append(line)
                stringBuilder.append("\n")
            }
        } finally {
            reader.close()
            p.destroy()
        }
        // 解析 ping 输出
        val output = stringBuilder.toString()
        val error: String
        // Only the first branch can set isReachable; the later branches are tried in order and
        // each sets only an error text.
        if (output.contains("0% packet loss")) {
            var start = output.indexOf("/mdev = ")
            val end = output.indexOf(" ms\n", start)
            result.fullString = output
            if (start != -1 && end != -1) {
                // Skipping the 8 characters of "/mdev = " leaves the statistics, e.g.
                // "0.045/0.052/0.060/0.007"; split gives min/avg/max/mdev, so stats[1] (0.052)
                // becomes timeTaken.
                start += 8
                val stats = output.substring(start, end).split("/")
                result.isReachable = true
                result.timeTaken = stats[1].toFloat()
                return result
            }
            error = "Error: " + output
        } else if (output.contains("100% packet loss")) {
            error = "100% packet loss"
        } else if (output.contains("% packet loss")) {
            error = "partial packet loss"
        } else if (output.contains("unknown host")) {
            error = "unknown host"
        } else {
            error = "unknown error in analysisCurrentPingResult"
        }
        result.error = error
        return result
    }

    fun logError(message: String, vararg params: Any?) {
        // The message is formatted directly when there are no params or when it already holds "{}"
        // placeholders.
        if (CollectionUtils.isEmpty(params) || message.toString().contains("{}")) {
            System.err.println(HexCodec.format(message, *params))
        } else {
            // For logError("Failed", a, b) this builds a template of three placeholders, and the
            // message is inserted at index 0 so the arguments become [Failed, a, b].
            val sb = makePlaceholders(params.size + 1)
            val p1 = CollectionUtils.insert(
                params,
                arrayOf<Any?>(message),
                0
            ) as Array<*>
            System.err.println(HexCodec.format(sb, *p1))
        }
    }


    fun escapeChar(ch: Char): String {
        return when (ch) {
            '\n' -> "\\n"
            '\r' -> "\\r"
            '\t' -> "\\t"
            '\u000C' -> "\\f"
            '\u0008' -> "\\b"
            else -> if (ch < ' ' || ch.code in 128..160
                || ch.code in 8192..8208
                || ch.code in 8232..8239
                || ch.code in 8294..8303
            ) {
                // Each of the four hex digits is taken from this table by one nibble of the code,
                // from high to low; code 8232 gives the indices 2, 0, 2, 8.
                val hex = HexDigits.DEFAULT.chars
                "\\u${hex[ch.code shr 12 and 0xF]}${hex[ch.code shr 8 and 0xF]}${hex[ch.code shr 4 and 0xF]}${hex[ch.code and 0xF]}"
            } else {
                ch.toString()
            }
        }
    }

    /**
     * 扩展方法 格式化时间
     */
    fun Long.formatRelativeTime(): String {
        val currentTime = System.currentTimeMillis()

        // 获取今天凌晨的时间戳
        val calendar = Calendar.getInstance().apply {
            // The calendar starts from the current time, and its time-of-day fields are zeroed to
            // get local midnight.
            timeInMillis = currentTime
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val todayStart = calendar.timeInMillis

        // 获取今年第一天的时间戳
        calendar.set(Calendar.MONTH, Calendar.JANUARY)
        // The same calendar is reused, so its time is already midnight, and moving it to January 1
        // gives the start of the year.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        val yearStart = calendar.timeInMillis

        // The cases are checked from newest to oldest, so a timestamp from today never reaches the
        // date formats.
        return when {
            // 1. 今天之内
            this >= todayStart -> {
                // The difference is in whole seconds; a future timestamp gives a negative diff and
                // falls into the first case.
                val diff = (currentTime - this) / 1000
                when {
                    diff < 60 -> com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.just)
                    // 150 seconds gives "2 " followed by the minutes_ago string. 7200 seconds
                    // falls to the next case and gives "2 " followed by the half_hour_ago string.
                    diff < 3600 -> "${diff / 60} " + com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.minutes_ago)
                    else -> "${diff / 3600} " + com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.half_hour_ago)
                }
            }
            // 2. 今年之内
            this >= yearStart -> SimpleDateFormat("dd/MM", Locale.getDefault()).format(Date(this))
            // 3. 今年之前
            else -> SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(this))
        }
    }


    /**
     * Returns true if value is neither infinite nor NaN.
     */
    fun isFiniteDouble(value: Double): Boolean {
        // Math.getExponent returns MAX_EXPONENT + 1 for infinities and NaN, so only those fail the
        // check.
        return Math.getExponent(value) <= java.lang.Double.MAX_EXPONENT
    }

    fun canResolveIntent(activity: Activity, intent: Intent): Boolean {
        val packageManager = activity.getPackageManager()
        // Only activities that match MATCH_DEFAULT_ONLY are counted, and any single match is
        // enough to return true.
        val componentName = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        return componentName.size > 0
    }

    /**
     * ThemedResourceCache 反射缓存
     */
    private var themedResourceCacheClassLoaded = false
    /**
     * Each lookup is tried once. Its Loaded flag is set even when the lookup fails, so later calls
     * skip the retry and return false at once.
     */
    private var themedResourceCacheClass: Class<*>? = null
    private var unthemedEntriesFieldLoaded = false
    private var unthemedEntriesField: Field? = null

    fun clearThemedResourceCache(resources: Any?): Boolean {
        // The class is looked up by name because it is not part of the public API; a missing class
        // is logged and leaves the cached class null.
        if (!themedResourceCacheClassLoaded) {
            try {
                themedResourceCacheClass = Class.forName("android.content.res.ThemedResourceCache")
            } catch (e: ClassNotFoundException) {
                AppUtils.logReflectionError("Could not find ThemedResourceCache class", e)
            }
            themedResourceCacheClassLoaded = true
        }
        val themedResourceCacheClass = themedResourceCacheClass ?: return false

        if (!unthemedEntriesFieldLoaded) {
            try {
                // setAccessible is needed because the field is not public; without it, reading the
                // field would throw IllegalAccessException.
                unthemedEntriesField = themedResourceCacheClass.getDeclaredField("mUnthemedEntries")
                unthemedEntriesField?.setAccessible(true)
            } catch (e: NoSuchFieldException) {
                AppUtils.logReflectionError("Could not retrieve ThemedResourceCache#mUnthemedEntries field", e)
            }
            unthemedEntriesFieldLoaded = true
        }

        val unthemedEntriesField = unthemedEntriesField ?: return false

        var cacheEntry: LongSparseArray<*>? = null
        try {
            // resources must be a ThemedResourceCache instance for this read to work; an access
            // failure is logged and leaves cacheEntry null.
            cacheEntry = unthemedEntriesField[resources] as LongSparseArray<*>?
        } catch (e: IllegalAccessException) {
            AppUtils.logReflectionError("Could not retrieve value from ThemedResourceCache#mUnthemedEntries", e)
        }

        // If the cacheEntry was not found then just return false.
        if (cacheEntry == null) {
            return false
        }

        // Only the unthemed entries are cleared, and true means that map was found and emptied.
        cacheEntry.clear()
        return true
    }


    fun isJsonNull(value: Any?): Boolean {
        return value == null || value is JSONNull
    }

    fun logInfo(message: String, vararg params: Any?) {
        System.out.println(HexCodec.format(message, *params))
    }


    /**
     *  Wraps a given input into a json compatible type.
     *
     *  @param input The value to transform.
     *  @param config The configuration of the deserialized json.
     *  @return A json compatible type.
     */
    fun wrapJsonValue(input: Any?, config: JSONConfig): Any? {
        if (input == null) {
            // With isIgnoreNullValue set, null stays null so the caller can drop the entry;
            // otherwise it becomes JSONNull.NULL.
            return if (config.isIgnoreNullValue) null else JSONNull.NULL
        }
        // Values that are already JSON-compatible, including strings, numbers and basic types, are
        // returned as they are.
        if (input is JSON ||
            (HexCodec.isNullValue(input)) ||
            input is JSONString ||
            input is CharSequence ||
            input is Number ||
            HexCodec.isBasicType(input.javaClass)
        ) {
            return input
        }
        try {
            // SQLException implements Iterable of its chained exceptions, so this check must come
            // before the Iterable check, or the exception would be turned into a JSONArray.
            if (input is SQLException) {
                return input.toString()
            }

            // 集合与数组转为 JSONArray
            if (input is Iterable<*> || CollectionUtils.isArray(input)) {
                return JSONArray(input, config)
            }
            if (input is Map<*, *> || input is Map.Entry<*, *>) {
                return JSONObject(input, config)
            }
            if (input is Date || input is Calendar) {
                return input
            }
            if (input is TemporalAccessor) {
                return input
            }
            if (input is Enum<*>) {
                return input.toString()
            }
            var pkgName: String
            val origin = input.javaClass
            val packageObj = origin.getPackage()
            // A class with no package is treated as a bean and converted field by field.
            if (packageObj == null) {
                return JSONObject(input, config)
            }
            pkgName = packageObj.getName()
            // Classes from java. or javax. packages, and classes loaded by the bootstrap loader
            // (null class loader), are stored by their toString; application classes become
            // JSONObjects.
            return if (pkgName.startsWith("java.")
                || pkgName.startsWith("javax.")
                || origin.getClassLoader() == null
            ) {
                input.toString()
            } else JSONObject(input, config)
        } catch (e: Exception) {

        }
        // Any exception thrown during conversion is swallowed, and the value becomes null.
        return null
    }

    fun safeSendBroadcast(context: Context?, intent: Intent) {
        // A null context makes this a no-op; any exception from sending is logged under the
        // SafeBroadcastHelper tag and not rethrown.
        context?.let { ctx ->
            try {
                // Android 13 及以上使用应用上下文
                val appContext = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // On API 33 and above, the broadcast is sent from the application context
                    // rather than from the given context.
                    ctx.applicationContext
                } else {
                    ctx
                }
                appContext.sendBroadcast(intent)
            } catch (e: Exception) {
                ValueFormatUtils.logE("SafeBroadcastHelper", "Failed to send broadcast: ${e.message}"
                )
            }
        }
    }

    /**
     * 写出带引号并转义的 JSON 字符串
     */
    @Throws(IOException::class)
    fun writeQuotedString(jsonString: String?, w: Writer) {
        // 非预期：jsonString 空
        if (HexCodec.isEmpty(jsonString)) {
            // Input that HexCodec.isEmpty reports as empty is written as two quote characters.
            w.write("\"\"")
            return
        }

        val len = jsonString?.length
        w.write('"'.toInt())
        // 遍历jsonString的字符并处理转义后进行输出
        for (i in 0 until len!!) {
            // len!! cannot fail here, because jsonString was already checked by the early return
            // above.
            val c = jsonString!![i]
            // 处理转义
            if (c == '\\' || c == '"') {
                // Backslash and quote get a backslash prefix, so a, quote, b, newline is written
                // as "a\"b\n" inside the outer quotes.
                w.write('\\'.toInt())
                w.write(c.code)
            } else {
                // 其余字符按需转义后输出
                w.write(escapeChar(c))
            }
        }
        w.write('"'.toInt())
    }

    fun quoteString(jsonString: String): String {
        val w = StringWriter()
        // If writeQuotedString throws IOException, an empty string is returned instead of a partly
        // written one.
        return try {
            // 带上转义
            writeQuotedString(jsonString, w)
            w.toString()
        } catch (ignore: IOException) {
            ""
        }
    }

    fun toRequestBody2(vararg pairs: Pair<String, Any?>): RequestBody {
        val map = HashMap<String, Any>()
        // Pairs with a null value are left out, and when a key repeats, the later pair's value
        // replaces the earlier one.
        for (pair in pairs) {
            val second = pair.second
            if (second != null) {
                map[pair.first] = second
            }
        }
        return ReqMap(map).toRequestBody()
    }

    /**
     * 更新当前 AuthenticationToken，缓存并广播变更
     */
    fun setCurrentAuthenticationToken(authenticationToken: AuthenticationToken?) {
        // Delegates directly to AuthenticationToken's static setter and adds no logic of its own.
        AuthenticationToken.setCurrentAuthenticationToken(authenticationToken)
    }

    /**
     * 保存 Cloudbridge 凭证
     */
    fun saveCloudBridgeCredentials(cloudBridgeCredentials: HashMap<String, Any>) {
        // The preferences file is private to the app; if it cannot be obtained, nothing is saved.
        val prefs = FacebookSdk.getApplicationContext().getSharedPreferences(
            "com.facebook.sdk.CloudBridgeSavedCredentials",
            Context.MODE_PRIVATE
        ) ?: return

        val datasetId = cloudBridgeCredentials[SettingsAPIFields.DATASETID.rawValue]
        val url = cloudBridgeCredentials[SettingsAPIFields.URL.rawValue]
        val accessKey = cloudBridgeCredentials[SettingsAPIFields.ACCESSKEY.rawValue]

        // All three settings must be present; otherwise nothing is written or logged, so an
        // incomplete set never replaces saved values.
        if (datasetId != null && url != null && accessKey != null) {
            val editor = prefs.edit()
            editor.putString(SettingsAPIFields.DATASETID.rawValue, datasetId.toString())
            editor.putString(SettingsAPIFields.URL.rawValue, url.toString())
            editor.putString(SettingsAPIFields.ACCESSKEY.rawValue, accessKey.toString())
            // apply writes asynchronously, so a read straight after this call may still see the
            // in-memory values before they reach disk.
            editor.apply()

            // 访问密钥不写入日志
            Logger.log(
                    LoggingBehavior.APP_EVENTS, "com.facebook.appevents.cloudbridge.c",
                    " \n\nSaving Cloudbridge settings from saved Prefs: \n================\n DATASETID: %s\n URL: %s \n ACCESSKEY: %s \n\n ",
                    datasetId, url, "***"
                )
        }
    }

    /**
     * 显示弹框
     */
    fun showSettingsPopup(mContext: Context?, myBonusUrl: String) {
        // A null context means no popup is built or shown.
        mContext?.let {
            val config = PopupConfig()
            config.isDarkTheme = true
            config.isDismissOnBackPressed = true
            config.isDismissOnTouchOutside = true
            config.atView = null
            config.watchView = null
            config.hasBlurBg = false
            config.hasShadowBg = true
            config.xPopupCallback = null
            config.offsetX = Int.MIN_VALUE
            config.isCenterHorizontal = false
            config.isRequestFocus = true
            config.isClickThrough = false
            config.isDestroyOnDismiss = false
            config.isViewMode = false

            val basePopup = SingleBasePopup(
                mContext, myBonusUrl
            )

            // The config must be assigned before show so the popup opens with these options.
            basePopup.popupInfo = config
            basePopup.show()
        }
    }

}
