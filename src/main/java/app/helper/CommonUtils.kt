/*
 * Groups unrelated static helpers in the companion object of an abstract class that implements
 * ICamera and ICameraControl. The helpers cover hex and date conversion, property filters, RSA
 * encryption, caller labels, indicator geometry, event-mapping parsing, masking, string
 * interleaving, error reporting and text sharing. They share no mutable state. The only links
 * between them are that rsaEncrypt rebuilds its key through parsePublicKey on every call and logs
 * under TAG, and getIndicatorSpan measures through getItemPosition.
 */
package app.helper

import android.content.Context
import android.content.Intent
import app.indicator.IndicatorConfig
import app.util3.CommonUtils as ErrorReporter
import com.facebook.appevents.codeless.internal.EventBinding as EventMapping
import com.facebook.appevents.codeless.internal.ParameterComponent as EventParameter
import com.facebook.appevents.codeless.internal.PathComponent as PathNode
import cn.hutool.core.date.DateTime
import com.selvalor.online.R
import com.selvalor.online.ui.mine.child.qrcode.camera.ICamera
import com.selvalor.online.ui.mine.child.qrcode.camera.ICameraControl
import com.facebook.appevents.codeless.internal.EventBinding.ActionType
import com.facebook.appevents.codeless.internal.EventBinding.MappingMethod
import com.fasterxml.jackson.databind.util.IgnorePropertiesUtil.Checker
import com.rd.animation.type.AnimationType
import com.rd.draw.data.Orientation
import io.reactivex.exceptions.ProtocolViolationException
import io.reactivex.internal.observers.ValueFormatUtils
import org.json.JSONObject
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.crypto.Cipher

abstract class CommonUtils : ICamera, ICameraControl {
    companion object {
        // Converts an ASCII hex digit to its value; any other byte is offset by '0'
        @JvmStatic
        fun hexDigitValue(b: Byte): Byte {
            // Works on the raw byte value: '7' (55) gives 7, 'C' (67) gives 67 - 65 + 10 = 12, and
            // 'e' (101) gives 14. A non-digit such as 'g' (103) falls to the last branch and gives
            // 55, so inputs must already be valid hex digits.
            val result: Int = if (b in 48..57) {
                b - 48
            } else if (b in 65..70) {
                b - 65 + 10
            } else if (b in 97..102) {
                b - 97 + 10
            } else {
                b - 48
            }
            return result.toByte()
        }


        /**
         * Returns null when there is nothing to filter: optOut is absent and optIn is absent or
         * empty. A non-null optOut, even an empty one, always leads to Checker.construct, as does
         * a non-empty optIn.
         */
        @JvmStatic
        fun buildPropertyChecker(optIn: Set<String>?, optOut: Set<String>?): Checker? {
            if (optOut == null && (optIn == null || optIn.isEmpty())) {
                return null
            }
            return Checker.construct(optIn, optOut)
        }


        /**
         * A hutool DateTime is converted through its own toCalendar. Any other Date becomes a
         * Calendar in the device default time zone that holds the same epoch millisecond.
         */
        @JvmStatic
        fun asCalendar(date: Date): Calendar {
            if (date is DateTime) {
                return date.toCalendar()
            }

            val time = date.time
            val cal = Calendar.getInstance(TimeZone.getDefault())
            cal.timeInMillis = time
            return cal
        }

        /**
         * Prefix for the error log written when rsaEncrypt fails.
         */
        private const val TAG = "LiveEncryptHelper"

        /**
         * Encrypts the given string using RSA public key.
         * @param plainText The plain text string to encrypt
         * @return The encrypted string, or empty string if encryption fails
         */
        @JvmStatic
        fun rsaEncrypt(plainText: String): String {
            // Any failure, such as bad key data, an unavailable cipher or oversized input, is
            // caught, logged and turned into an empty string, so callers must treat "" as failure;
            // nothing is thrown.
            return try {
                // Parse the public key
                val publicKey = parsePublicKey()

                // Encrypt the text
                val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
                // PKCS#1 v1.5 padding caps the UTF-8 plaintext at the modulus length minus 11
                // bytes; longer text makes doFinal throw and ends in the empty result. The padding
                // is randomized, so the same input gives different ciphertext on each call.
                cipher.init(Cipher.ENCRYPT_MODE, publicKey)

                // Encrypt and encode to base64
                val encryptedBytes = cipher.doFinal(plainText.toByteArray(Charsets.UTF_8))
                // The ciphertext is binary, so it is encoded with the standard Base64 alphabet,
                // including padding, to travel as text.
                Base64.getEncoder().encodeToString(encryptedBytes)
            } catch (e: Exception) {
                // Only the exception message is logged; neither the stack trace nor the plaintext
                // is.
                ValueFormatUtils.logE("$TAG: RSA encrypt error = ${e.message}")
                ""
            }
        }

        /**
         * Parses the public key string into a PublicKey object.
         * @return PublicKey instance
         */
        private fun parsePublicKey(): PublicKey {
            // Base64 encoded RSA public key
            val publicKeyStr = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA8vQv4oi4+AaowPMeuKLCHGLVWDQQft200TcHA3QboySuqH1DMkgrwEOWhhjk+vbfvFIkeCBANn8eLHpnTN6OLOiRVd5qobBGUPo+6zGUip7ioVPvw+vVEoUairt/20i8tQJVTrQF1fixyQQXeoIS7Y6huwUmgZnMqGrP+UILXqmUecnqCSmDFP6sp1WqKBOvu4tT1c+NddVCJ0/BbJD7wj6cLdPRjTovnpGfjYjmEFnxPHrt2xmXf5qJWYOaQhO/wTF1Qg8cCBeoqNwBpRXE7K3p0jM6KwJRyAMc3OzgkwUL4rZDDcu/ClBNgc7GBHSryY1qAp/5/RAHp54OZWOoqwIDAQAB"

            // The decoded bytes are read as an X.509 SubjectPublicKeyInfo structure. Any decoding
            // or key-spec error propagates to the catch in rsaEncrypt.
            val keySpec = X509EncodedKeySpec(Base64.getDecoder().decode(publicKeyStr))
            val keyFactory = KeyFactory.getInstance("RSA")
            return keyFactory.generatePublic(keySpec)
        }

        @JvmStatic
        fun getCallerLocation(): String {
            // Index 5 is fixed, so the reported frame depends on exactly how many calls sit
            // between the located code and this method. Adding or removing a wrapper shifts the
            // result to the wrong frame, and a stack shallower than six frames throws
            // ArrayIndexOutOfBoundsException.
            val stackTrace = Thread.currentThread().stackTrace
            val caller = stackTrace[5] // 获取调用栈中第5个元素
            val fullClassName = caller.className
            // 提取类名（去除包路径）
            val className = fullClassName.substring(fullClassName.lastIndexOf(".") + 1)
            // 格式化为 类名.方法名(文件名:行号)
            return "ZXingLite|" + String.format("%s.%s(%s:%d)", className, caller.methodName, caller.fileName, caller.lineNumber)
        }

        /**
         * Gives the extent of one indicator item along the layout axis: the item's center from
         * getItemPosition plus that axis's padding. A null config yields 0.
         */
        @JvmStatic
        fun getIndicatorSpan(config: IndicatorConfig?, position: Int): Int {
            config ?: return 0
            var size: Int
            var padding: Int
            // In both orientations the size comes from getItemPosition; the orientation only picks
            // which padding is added.
            if (config.orientation == Orientation.HORIZONTAL) {
                if (config.orientation == Orientation.HORIZONTAL) {
                    size = getItemPosition(config, position)
                } else {
                    size = config.radius
                    if (config.animationType == AnimationType.DROP) {
                        size *= 3
                    }
                }
                padding = config.paddingHorizontal
            } else {
                if (config.orientation == Orientation.HORIZONTAL) {
                    size = config.radius
                    if (config.animationType == AnimationType.DROP) {
                        size *= 3
                    }
                } else {
                    size = getItemPosition(config, position)
                }
                padding = config.paddingVertical
            }

            // Example: horizontal, radius 10, stroke 2, padding 8, position 1 and
            // paddingHorizontal 4 give 41 + 4 = 45.
            return size + padding
        }


        // Center of the item at the given position; past the last item, the total length
        @JvmStatic
        fun getItemPosition(config: IndicatorConfig, position: Int): Int {
            val count = config.count
            val radius = config.radius
            val stroke = config.stroke
            val padding = config.padding
            var positions = 0
            // Each step advances by 2*radius + padding + 2*(stroke/2). With radius 10, stroke 2
            // and padding 8, item 0 is centered at 11, item 1 at 41, and positions is 60 after two
            // items. Because stroke/2 is integer division, a stroke of 3 counts as 1 per side.
            for (i in 0 until count) {
                val center = radius + (stroke / 2) + positions
                if (position == i) {
                    return center
                }
                positions = radius + padding + (stroke / 2) + center
            }
            // Reached only when position is outside 0 until count, including negative values. The
            // DROP animation adds one more diameter, so the two-item example becomes 80. A count
            // of 0 returns 0, or 2*radius with DROP.
            if (config.animationType == AnimationType.DROP) {
                positions += radius * 2
            }
            return positions
        }


        // Helper to convert JSON to EventMapping
        @JvmStatic
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // PathComponent(JSONObject) is internal to the SDK
        fun parseEventMapping(json: JSONObject): EventMapping {
            val eventName = json.getString("event_name")
            // Enum names are uppercased with Locale.ENGLISH so a Turkish device locale cannot
            // change letters such as i. An unknown name makes valueOf throw
            // IllegalArgumentException, and a missing event_name, method, event_type, app_version
            // or path throws JSONException, so the whole parse fails rather than returning a
            // partial mapping.
            val method = MappingMethod.valueOf(json.getString("method").uppercase(Locale.ENGLISH))
            val type = ActionType.valueOf(json.getString("event_type").uppercase(Locale.ENGLISH))
            val appVersion = json.getString("app_version")

            val pathJson = json.getJSONArray("path")
            val path = mutableListOf<PathNode>()
            var i = 0
            while (i < pathJson.length()) {
                // Each path entry must be a JSON object, or getJSONObject throws; the array order
                // is kept.
                path.add(PathNode(pathJson.getJSONObject(i)))
                i++
            }

            // Among the optional keys, path_type defaults to absolute, an absent parameters array
            // gives an empty list, and component_id and activity_name fall back to optString's
            // default.
            val pathType = json.optString("path_type", "absolute")

            val params = mutableListOf<EventParameter>()
            val paramsJson = json.optJSONArray("parameters")
            if (paramsJson != null) {
                var i = 0
                while (i < paramsJson.length()) {
                    params.add(EventParameter(paramsJson.getJSONObject(i)))
                    i++
                }
            }

            val componentId = json.optString("component_id")
            val activityName = json.optString("activity_name")

            // Arguments are positional, and pathType comes after componentId rather than next to
            // path, so keep this order if fields change.
            return EventMapping(
                eventName, method, type, appVersion,
                path, params, componentId, pathType, activityName
            )
        }

        @JvmStatic
        fun maskAllButLastFour(cardNumber: String?): String {
            // Null or whitespace-only input comes back unchanged, with null turned into an empty
            // string.
            if (cardNumber.isNullOrBlank()) {
                return cardNumber ?: ""
            }

            val cleaned = cardNumber.trim()
            // Four or fewer characters after trimming are returned unmasked.
            if (cleaned.length <= 4) {
                return cleaned
            }

            // n stars replace all but the last four characters, and take(0) contributes nothing.
            // For example, " 1234567890 " trims to ten characters and gives ******7890. Inner
            // spaces or dashes are masked like digits.
            val n = cleaned.length - 4
            return cleaned.take(0) +
                    "*".repeat(n) +
                    cleaned.takeLast(4)
        }

        @JvmStatic
        fun maskName(name: String?): String {
            // Null and blank input are handled as in maskAllButLastFour, and a single trimmed
            // character is returned as is.
            if (name.isNullOrBlank()) {
                return name ?: ""
            }

            val cleaned = name.trim()
            if (cleaned.length <= 1) {
                return cleaned
            }

            // One character from any listed range switches the whole name to the first-character
            // rule, even when mixed with Latin letters.
            val hasChinese = cleaned.any { char ->
                char in '\u4E00'..'\u9FFF' || // CJK Unified Ideographs
                        char in '\u3400'..'\u4DBF' || // CJK Extension A
                        char in '\uF900'..'\uFAFF' || // CJK Compatibility Ideographs
                        char in '\u2E80'..'\u2EFF' || // CJK Radicals
                        char in '\u3000'..'\u303F'    // CJK Symbols and Punctuation
            }

            // A three-character CJK name keeps its first character followed by two stars, while
            // "foo bar" becomes "F B". Splitting on single spaces leaves empty parts, so "foo
            // bar" with two spaces gives "F  B".
            return if (hasChinese) {
                // Chinese names: first character, then "*" for each remaining character
                cleaned.first() + "*".repeat(cleaned.length - 1)
            } else {
                // Other names: split on spaces
                val parts = cleaned.split(" ")

                // Map each part to its first letter, then join with space
                parts.joinToString(" ") { part ->
                    if (part.isBlank()) {
                        ""
                    } else {
                        // Take first letter and uppercase it
                        part[0].uppercase().toString()
                    }
                }
            }
        }

        // Alternates the characters of both strings; a may be at most one character longer than b
        @JvmStatic
        fun interleave(a: String, b: String): String {
            // Example: a = "ace" and b = "bd" give "abcde". Equal lengths also pass, but a shorter
            // a, or an a two or more characters longer, throws IllegalArgumentException.
            val lenDiff = a.length - b.length
            if (lenDiff < 0 || lenDiff > 1) {
                throw IllegalArgumentException("Invalid input received")
            }
            val mergedString = StringBuilder(a.length + b.length)
            for (i in a.indices) {
                mergedString.append(a[i])
                // When a is one character longer, this check lets its last character be appended
                // without a partner.
                if (b.length > i) {
                    mergedString.append(b[i])
                }
            }
            return mergedString.toString()
        }

        /**
         * Reports a ProtocolViolationException when the same instance is subscribed multiple times.
         */
        @JvmStatic
        fun throwAlreadySubscribed(consumer: Class<*>) {
            val className = consumer.name
            // The exception is passed to ErrorReporter.reportError rather than thrown, so the
            // method returns normally. The message names the consumer's fully qualified class
            // twice.
            ErrorReporter.reportError(ProtocolViolationException("It is not allowed to subscribe with a(n) $className multiple times. Please create a fresh instance of $className and subscribe that to the target source instead."))
        }

        /**
         * 通用分享逻辑
         * @param context 上下文
         * @param content 待分享的文本内容
         */
        @JvmStatic
        fun shareText(context: Context, content: String) {
            // ACTION_SEND with text/plain offers content to any app that accepts plain text, with
            // the localized share string as subject.
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"

                // 设置分享的主题
                putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.share))

                // 设置要分享的文本内容
                putExtra(Intent.EXTRA_TEXT, content)
                // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as the application
                // context, start an activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }

            val shareIntent = Intent.createChooser(sendIntent, context.getString(R.string.share))
            // The chooser is the intent actually started, so it needs the flag as well.
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(shareIntent)
        }

        // With only optIn given, true when name is in it; with only optOut given, true when name is not in it
        @JvmStatic
        fun matchesFilter(name: String, optIn: Collection<String>?, optOut: Collection<String>?): Boolean {
            // With neither collection given, the result is false.
            if (optIn == null && optOut == null) {
                return false
            }
            if (optOut == null) {
                return optIn!!.contains(name)
            }
            if (optIn == null) {
                return !optOut.contains(name)
            }
            // With both given, optIn wins over optOut: for optIn {a} and optOut {a, b}, a is true,
            // b is false and c is true.
            return !optOut.contains(name) || optIn.contains(name)
        }
    }
}
