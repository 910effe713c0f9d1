/*
 * Static helpers for an Android app: finding the device's public IP address, hashing and hex or
 * Base64 encoding of strings, picking a Locale from the SIM country code, opening URLs, setting
 * EditText input types and showing toasts. fetchPublicIp walks ipApiUrls recursively by index.
 * Once that list is used up it hands off to getWifiIp, which formats the Wi-Fi address with
 * intToIp. hashHex passes its digest through bytesToHex, which reads its digits from hexDigits.
 * The toast methods share lastToast so that a new toast cancels the one before it, and each toast
 * is created through the replaceable toastBuilder.
 */
package com.meltelor.library_base.utils

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.wifi.WifiManager
import android.text.InputType
import android.util.Base64
import android.widget.EditText
import android.widget.Toast
import com.selvalor.online.app.LambdaDispatcher
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStreamReader
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.util.Locale

object CommonUtils {
    @JvmField
    var lastToast : WeakReference<Toast>? = null
    @JvmField
    val charTable : CharArray = charArrayOf()
    @JvmField
    val hexDigits : Array<String> = arrayOf("0", "1", "2", "3", "4", "5", "6", "7",
        "8", "9", "", "", "", "", "", "")
    @JvmField
    val ipApiUrls: Array<String> = arrayOf("http://ip-api.com/json/")

    /** Characters that show as nothing or as blank space (zero-width and wide spaces). */
    @JvmField
    val emptyChars: Set<Char> =
        (('\u2000'..'\u200F') + listOf('\u2028', '\u2029', '\u202F', '\u205F', '\u2060', '\u3000', '\uFEFF')).toSet()

    @JvmField
    @Suppress("UNCHECKED_CAST")
    var toastBuilder : (String,Int) -> Toast = LambdaDispatcher(5) as (String, Int) -> Toast

    // Asks the lookup services in turn, then falls back to the Wi-Fi address
    @JvmStatic
    fun fetchPublicIp(index: Int, context : Context) : String = when {
        // Each index gets one attempt: a non-200 code or any exception yields null, and the elvis
        // below retries with index + 1. With one URL, a failure at index 0 leads to index 1, which
        // goes straight to getWifiIp.
        index < ipApiUrls.size -> try {
            // The connection is passed through Firebase Performance instrumentation so the request
            // is recorded; the cast assumes an http(s) URL.
            val url = FirebasePerfUrlConnection.instrument(URL(ipApiUrls[index]).openConnection()) as HttpURLConnection
            url.apply {
                requestMethod = "GET"
                // Both timeouts are 5 seconds, so one unresponsive service can hold up the
                // fallback for roughly 10 seconds.
                readTimeout = 5000
                connectTimeout = 5000
                doInput = true
                useCaches = false
            }
            if (url.responseCode == 200) {
                // Lines are joined without separators, which leaves a JSON body parseable.
                with(BufferedReader(InputStreamReader(url.inputStream, "UTF-8"))) {
                    val responeStr = StringBuilder()
                    while (true) {
                        val line = this.readLine() ?: break
                        responeStr.append(line)
                    }
                    close()
                    url.disconnect()
                    // getString throws if "query" is missing, and the catch then turns that into a
                    // move to the next index.
                    JSONObject(responeStr.toString()).getString("query")
                }
            } else {
                null
            }
        } catch (e: Exception) {
            com.google.common.base.SharedHelpers.logError("Exception:", e)
            null
        } ?: fetchPublicIp(index + 1, context)
        else -> getWifiIp(context)
    }

    @JvmStatic
    fun hashHex(src: String): String = src.trim().let {
        try {
            bytesToHex(MessageDigest.getInstance("").digest(it.toByteArray(charset("UTF-8"))))
        } catch (e: Exception) {
            it
        }
    }

    @JvmStatic
    fun bytesToHex(bytes: ByteArray): String = with(StringBuffer()) {
        for (i in bytes.indices) {
            var n = bytes[i].toInt()
            if (n < 0) n += 256
            val d1 = n / 16
            val d2 = n % 16
            append(hexDigits[d1] + hexDigits[d2])
        }
        toString()
    }

    @JvmStatic
    fun base64Encode(src: String): String = String(Base64.encode(src.toByteArray(), Base64.NO_WRAP))

    @JvmStatic
    fun getLocaleByMcc(cx: Application?): Locale? = cx?.run {
        var sim : Int? = null
        try {
            sim = resources?.configuration?.mcc
        } catch (e: Exception) {}
        // A null mcc, from a failed read, still enters the when and ends in the else branch, so
        // both null and 0 give null, as does any code not listed.
        if (sim == null || sim != 0) {
            when (sim) {
                310, 311, 312, 313, 314, 315, 316, 332, 544 -> Locale.US
                460, 461 -> Locale.SIMPLIFIED_CHINESE
                455 -> Locale.TRADITIONAL_CHINESE
                454 -> Locale.TRADITIONAL_CHINESE
                466 -> Locale.TRADITIONAL_CHINESE
                510 -> Locale("", "")
                452 -> Locale("", "")
                404, 405, 406 -> Locale("", "")
                724 -> Locale("", "")
                268 -> Locale("", "")
                else -> null
            }
        } else {
            null
        }
    }

    @JvmStatic
    fun getWifiIp(context: Context): String {
        // Wi-Fi is switched on when it is off before connectionInfo is read.
        return with(context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager) {
            if (isWifiEnabled == false) setWifiEnabled(true)
            val info = connectionInfo
            try {
                intToIp(info.ipAddress)
            } catch (e: Exception) {
                // Any failure reading the address reports 0.0.0.0.
                intToIp(0)
            }
        }
    }

    @JvmStatic
    fun intToIp(i: Int): String {
        // The lowest byte is printed first: 0x0100A8C0 gives 192.168.0.1.
        return ("${i and 0xFF}" + "." + (i shr 8 and 0xFF) + "." + (i shr 16 and 0xFF) +
                "." + (i shr 24 and 0xFF))
    }

    @JvmStatic
    fun openUrl(context: Context, url: String?) : Boolean {
        // Returns true only when startActivity returned without throwing; a null or unparsable
        // URL, or no activity to handle it, gives false.
        if (url == null) return false
        var uri : Uri? = null
        var result = false
        try {
            uri = Uri.parse(url)
        } catch (e: Exception) {
        }
        if (uri != null) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // NEW_TASK allows starting from a non-Activity context such as the application
                // context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                context.startActivity(intent)
                result = true
            } catch (e: Exception) {
                result = false
            }

        }
        return result
    }


    @JvmStatic
    fun showLongToast(message: String) {
        // Cancels the previous toast, if it is still referenced, so toasts replace each other
        // instead of queueing.
        lastToast?.get()?.cancel()
        val toast = toastBuilder(message, Toast.LENGTH_LONG)
        lastToast = WeakReference(toast)
        toast.show()
    }

    @JvmStatic
    fun setInputTypeByName(editText: EditText, name: String?) = editText.setInputType(
        when (name) {
            "number" -> InputType.TYPE_CLASS_NUMBER
            "text" -> InputType.TYPE_CLASS_TEXT
            "numberDecimal" -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            "textPassword" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            "textEmailAddress" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            "phone" -> InputType.TYPE_CLASS_PHONE
            else -> InputType.TYPE_CLASS_TEXT
        }
    )

    @JvmStatic
    fun showToast(message: String) {
        toast(message)
    }

    @JvmStatic
    fun showToastIfNotNull(message: String?) {
        // A null message is skipped here; an empty one is then dropped by toast.
        message?.run {
            toast(this)
        }
    }

    @JvmStatic
    fun toast(message: String) {
        // An empty message shows nothing and leaves the previous toast on screen.
        if (!message.isEmpty()) {
            lastToast?.get()?.cancel()
            val toast = toastBuilder(message, Toast.LENGTH_SHORT)
            lastToast = WeakReference(toast)
            toast.show()
        }
    }
}
