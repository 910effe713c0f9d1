/*
 * Static helpers with no shared state, called one at a time by unrelated callers. They cover a few
 * groups: adding commands to a Compose PathBuilder, wrapping hutool symmetric ciphers and MAC
 * engines over streams and strings, and reading Date, LocalDateTime or escaped text from a hutool
 * JSONGetter. Smaller helpers fill a map row, sum protobuf sizes, read array elements as unsigned
 * values and join strings. The path helpers either return a fresh builder or extend one that is
 * passed in, so a caller chains them in drawing order and takes the nodes at the end.
 */
package com.google.common.base

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

import cn.hutool.core.date.DateTime
import cn.hutool.crypto.CryptoException
import cn.hutool.crypto.digest.mac.MacEngine
import cn.hutool.crypto.symmetric.SymmetricDecryptor
import cn.hutool.crypto.symmetric.SymmetricEncryptor
import cn.hutool.json.JSONConfig
import cn.hutool.json.JSONGetter

import io.reactivex.internal.observers.ValueFormatUtils
import app.analytics.NamedValue
import app.crypto.StringBytesDecoder
import cn.hutool.core.util.CharsetUtil
import util.HexCodec
import cn.hutool.core.util.ReUtil as RegexMatcher
import app.events.EventBus
import cn.hutool.core.convert.Convert
import cn.hutool.core.io.IoUtil

import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.temporal.ChronoField
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Optional
import java.util.regex.Pattern

import kotlin.jvm.internal.Intrinsics

// Static helpers shared by unrelated callers.
abstract class SharedHelpers {
    companion object {
        @JvmStatic
        fun putNewList(table: LinkedHashMap<Any?, Any?>, rowKey: Any?): ArrayList<Any?> {
            // Any list already stored under rowKey is replaced; in a LinkedHashMap the key keeps
            // its first insertion position. The new list is returned so the caller fills it in
            // place.
            return ArrayList<Any?>().also { rowList -> table[rowKey] = rowList }
        }

        @JvmStatic
        fun checkedIterator(iterable: Iterable<Any?>?, description: String, accessor: Function1<*, *>?, invocationTarget: String
        ): Iterator<Any?> {
            // Each check throws a NullPointerException that names the given string as the
            // parameter, so description and invocationTarget are the names shown in that error.
            Intrinsics.checkNotNullParameter(iterable, description)
            Intrinsics.checkNotNullParameter(accessor, invocationTarget)
            return iterable!!.iterator()
        }

        @JvmStatic
        fun relativeLinesAndClose(builder: PathBuilder, firstControlPoint1: Float, secondControlPoint1: Float, firstEndPoint1: Float, secondEndPoint1: Float): List<PathNode> {
            builder.lineToRelative(firstControlPoint1, secondControlPoint1)
            builder.lineToRelative(firstEndPoint1, secondEndPoint1)
            builder.close()
            // getNodes returns every node the builder holds, including commands added before this
            // call, not just the two lines and the close.
            return builder.getNodes()
        }

        @JvmStatic
        fun lineToVerticalAndClose(builder: PathBuilder, firstControlPoint2: Float, secondControlPoint2: Float, firstEndPoint2: Float) {
            builder.lineTo(firstControlPoint2, secondControlPoint2)
            builder.verticalLineToRelative(firstEndPoint2)
            // Nothing is returned, so the caller keeps building on the same builder after the
            // closed subpath.
            builder.close()
        }

        @JvmStatic
        fun moveToHorizontalVertical(builder: PathBuilder, firstEndPoint2: Float, secondEndPoint2: Float, firstControlPoint3: Float, secondControlPoint3: Float) {
            // Starts a new subpath and leaves it open for later commands.
            builder.moveTo(firstEndPoint2, secondEndPoint2)
            builder.horizontalLineToRelative(firstControlPoint3)
            builder.verticalLineToRelative(secondControlPoint3)
        }

        @JvmStatic
        fun postEvent(message: String) {
            EventBus.post(NamedValue(message))
        }

        @JvmStatic
        fun logError(errorMessage: String, exception: Exception) {
            // The exception's text is joined to the message with no separator, so the message
            // should end with its own space or colon.
            ValueFormatUtils.logE(errorMessage + exception)
        }

        @JvmStatic
        fun newPathWithLine(firstControlPoint3: Float, secondControlPoint3: Float, firstEndPoint3: Float, secondEndPoint3: Float): PathBuilder {
            return PathBuilder().apply {
                moveTo(firstControlPoint3, secondControlPoint3)
                lineTo(firstEndPoint3, secondEndPoint3)
            }
        }

        @JvmStatic
        fun linesToAndClose(builder: PathBuilder, firstControlPoint4: Float, secondControlPoint4: Float, firstEndPoint4: Float, secondEndPoint4: Float): List<PathNode> {
            builder.lineTo(firstControlPoint4, secondControlPoint4)
            builder.lineTo(firstEndPoint4, secondEndPoint4)
            builder.close()
            return builder.getNodes()
        }

        @JvmStatic
        fun reflectiveCurveAndClose(builder: PathBuilder, firstControlPoint4: Float, secondControlPoint4: Float, firstEndPoint4: Float, secondEndPoint4: Float): List<PathNode> {
            builder.reflectiveCurveToRelative(firstControlPoint4, secondControlPoint4, firstEndPoint4, secondEndPoint4)
            builder.close()
            return builder.getNodes()
        }

        @JvmStatic
        fun decrypt(cipher: SymmetricDecryptor, inputStream: InputStream): ByteArray? {
            // The whole stream is read into memory before decrypting.
            return cipher.decrypt(IoUtil.readBytes(inputStream))
        }

        @JvmStatic
        fun decrypt(cipher: SymmetricDecryptor, encodedString: String): ByteArray? {
            return cipher.decrypt(StringBytesDecoder.toBytes(encodedString))
        }

        @JvmStatic
        fun digest(digest: MacEngine, inputStream: InputStream, bufferSize: Int): ByteArray? {
            // A size below 1 falls back to 8192: 0 gives 8192, while 4096 stays 4096.
            val size = if (bufferSize < 1) 8192 else bufferSize
            val buffer = ByteArray(size)
            try {
                var position: Int = inputStream.read(buffer, 0, size)

                // The loop runs until read returns -1; a read of 0 bytes only adds an empty
                // update.
                while (position > -1) {
                    digest.update(buffer, 0, position)
                    position = inputStream.read(buffer, 0, size)
                }
                return digest.doFinal()
            } catch (e: IOException) {
                // The checked IOException is rethrown as hutool's unchecked CryptoException.
                throw CryptoException(e)
            } finally {
                // Reset runs even after a failure, so the engine can be used again; the result of
                // doFinal is already taken by then.
                digest.reset()
            }
        }

        @JvmStatic
        fun encrypt(cipher: SymmetricEncryptor, inputStream: InputStream): ByteArray? {
            return cipher.encrypt(IoUtil.readBytes(inputStream))
        }

        @JvmStatic
        fun encrypt(cipher: SymmetricEncryptor, data: String): ByteArray? {
            // The string is taken through UTF-8 here, unlike the overload with a charset name.
            return cipher.encrypt(HexCodec.bytes(data, CharsetUtil.CHARSET_UTF_8))
        }

        @JvmStatic
        fun encrypt(cipher: SymmetricEncryptor, data: String, charsetName: String): ByteArray? {
            // A blank name uses the platform default charset; any other name goes to
            // Charset.forName, which throws for a name it does not know.
            return encrypt(cipher, data, charsetName.let { if (HexCodec.isBlank(it)) Charset.defaultCharset() else
                Charset.forName(it)
            })
        }

        @JvmStatic
        fun encrypt(cipher: SymmetricEncryptor, data: String, charset: Charset): ByteArray? {
            return cipher.encrypt(HexCodec.bytes(data, charset))
        }

        @JvmStatic
        fun <K> getDate(reader: JSONGetter<K>, key: K, default: Date?): Date? {
            // Order of checks: a value CloudBridgeUtils.isJsonNull accepts gives default, a Date
            // comes back as it is, a configured non-blank date format parses the text, and
            // anything else goes to hutool's conversion with default.
            val value: Any? = reader.getObj(key)
            if (com.facebook.appevents.cloudbridge.CloudBridgeUtils.isJsonNull(value)) return default
            if (value is Date) return value
            // An absent config or a null dateFormat both leave the Optional empty, since
            // Optional.map turns a null result into empty.
            val dateFormat = Optional.ofNullable(reader.config).map { obj: JSONConfig? ->
                obj!!.dateFormat
            }
            if (dateFormat.isPresent) {
                val format = dateFormat.get()
                if (HexCodec.isNotBlank(format)) {
                    // A value with no text form gives default before any parsing.
                    val dateStr = Convert.toStr(value, null) ?: return default
                    return DateTime(dateStr, format)
                }
            }
            return Convert.convertWithCheck(Date::class.java, value, default, true) as Date?
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <K> getLocalDateTime(reader: JSONGetter<K>, key: K, default: LocalDateTime?): LocalDateTime? {
            // Same order of checks as getDate, with extra handling for custom formats and a
            // yyyyMMddHHmmss prefix.
            val value = reader.getObj(key)
            if (com.facebook.appevents.cloudbridge.CloudBridgeUtils.isJsonNull(value)) return default
            if (value is LocalDateTime) return value
            val dateFormat = Optional.ofNullable(reader.config).map { obj: JSONConfig? ->
                obj!!.dateFormat
            }
            if (dateFormat.isPresent) {
                val format = dateFormat.get()
                if (HexCodec.isNotBlank(format)) {
                    // A blank text skips every parse and reaches the return null further down, so
                    // it yields null rather than default.
                    var dateStr = Convert.toStr(value, null) ?: return default
                    if (!HexCodec.isBlank(dateStr)) {
                        // Formats that GlobalCustomFormat treats as custom are parsed by it into a
                        // Date, then turned into a LocalDateTime.
                        if (cn.hutool.core.date.format.GlobalCustomFormat.isCustomFormat(format)) {
                            var date: Date? = null
                            date = cn.hutool.core.date.format.GlobalCustomFormat.parse(dateStr, format)
                            return cn.hutool.core.date.LocalDateTimeUtil.of(date)
                        }
                        val formatter = if (HexCodec.isNotBlank(format)) {
                            if (HexCodec.startWith(format, "yyyyMMddHHmmss", false, true)) {
                                val millis: String? = HexCodec.removePrefix(format, "yyyyMMddHHmmss")
                                var hasMillis = false
                                if (millis != null) {
                                    hasMillis = if (HexCodec.isEmpty("[S]{1,2}")) {
                                        true
                                    } else {
                                        RegexMatcher.isMatch(
                                            cn.hutool.core.lang.PatternPool.get("[S]{1,2}", 2),
                                            millis
                                        )
                                    }
                                }
                                // The text is padded with zeros to three millisecond digits: a
                                // format ending in one S takes two zeros, so a trailing digit 1
                                // reads as 100 ms.
                                if (hasMillis) dateStr = dateStr + HexCodec.repeat('0', 3 - millis!!.length)
                                // The millisecond field is fixed at three digits, which the
                                // padding above supplies.
                                DateTimeFormatterBuilder()
                                    .appendPattern("yyyyMMddHHmmss")
                                    .appendValue(ChronoField.MILLI_OF_SECOND, 3).toFormatter()
                            } else {
                                DateTimeFormatter.ofPattern(format)
                            }
                        } else {
                            null
                        }
                        if (!HexCodec.isBlank(dateStr)) {
                            return if (formatter == null) {
                                LocalDateTime.parse(dateStr)
                            } else {
                                // The parsed fields are turned into a LocalDateTime through
                                // hutool's LocalDateTimeUtil.
                                cn.hutool.core.date.LocalDateTimeUtil.of(formatter.parse(dateStr))
                            }
                        }
                    }
                    return null
                }
            }
            return Convert.convertWithCheck(LocalDateTime::class.java, value, default, true) as LocalDateTime?
        }

        @JvmStatic
        fun <K> getStrEscaped(reader: JSONGetter<K>, key: K, default: String?): String? {
            // A null or empty text is returned unchanged; any other text has each character passed
            // through CloudBridgeUtils.escapeChar.
            val text: String? = reader.getStr(key, default)
            if (HexCodec.isEmpty(text)) return text
            // The builder's initial size is the input length and grows when escapes are longer.
            val sb = StringBuilder(text!!.length)
            for (element in text) {
                sb.append(com.facebook.appevents.cloudbridge.CloudBridgeUtils.escapeChar(element))
            }
            return sb.toString()
        }

        @JvmStatic
        fun tagSizePlus(tag: Int, field2:Int, field3: Int): Int {
            // computeTagSize gives the byte length of the key for field number tag: 1 byte for
            // fields 1 to 15, 2 bytes up to 2047. So tag 1 with 4 and 5 gives 10.
            return com.google.protobuf.CodedOutputStream.computeTagSize(tag) + field2 + field3
        }

        @JvmStatic
        fun uInt32SizePlus(tag:Int, field2:Int, field3: Int, field4: Int): Int {
            // computeUInt32SizeNoTag gives the varint length of tag: 1 byte up to 127, 2 bytes up
            // to 16383. So 300 with 1, 2 and 3 gives 8.
            return com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(tag) + field2 + field3 + field4
        }

        @JvmStatic
        fun plusLast(value: Int, range: IntRange): Int {
            // range.last is the inclusive end: 0..9 and 0 until 10 both add 9.
            return value + range.last
        }

        @JvmStatic
        fun plusAsUInt(value: UInt, other: Int): UInt {
            // toUInt keeps the bits, so a negative other wraps: 5u plus -1 gives 4u.
            return value + other.toUInt()
        }

        @JvmStatic
        fun newPathAt(firstControlPoint4: Float, secondControlPoint4: Float): PathBuilder {
            return PathBuilder().apply { moveTo(firstControlPoint4, secondControlPoint4) }
        }

        @JvmStatic
        fun newPathWithRelativeLine(firstControlPoint4: Float, secondControlPoint4: Float, firstEndPoint4: Float, secondEndPoint4: Float): PathBuilder {
            return PathBuilder().apply {
                moveTo(firstControlPoint4, secondControlPoint4)
                lineToRelative(firstEndPoint4, secondEndPoint4)
            }
        }

        @JvmStatic
        fun putAndReturn(value: Int, plainMapped: HashMap<Char?, Int>, plainChar: Char?, cipherChar: Char): Char? {
            // Any earlier entry for plainChar is overwritten, and a null plainChar is a valid
            // HashMap key; cipherChar comes back unchanged.
            plainMapped[plainChar] = value
            return cipherChar
        }

        @JvmStatic
        @OptIn(ExperimentalUnsignedTypes::class)
        fun withUnsignedAt(src: ByteArray, index: Int, callback: (UByte) -> Any?): Any? {
            // asUByteArray views the same storage without copying, so byte -1 reaches callback as
            // 255u; an index out of range throws.
            return callback(src.asUByteArray()[index])
        }

        @JvmStatic
        @OptIn(ExperimentalUnsignedTypes::class)
        fun withUnsignedAt(src: IntArray, index: Int, callback: (UInt) -> Any?): Any? {
            // Same as the byte form: -1 becomes UInt.MAX_VALUE.
            return callback(src.asUIntArray()[index])
        }

        @JvmStatic
        @OptIn(ExperimentalUnsignedTypes::class)
        fun withUnsignedAt(src: LongArray, index: Int, callback: (ULong) -> Any?): Any? {
            return callback(src.asULongArray()[index])
        }

        @JvmStatic
        @OptIn(ExperimentalUnsignedTypes::class)
        fun withUnsignedAt(src: ShortArray, index: Int, callback: (UShort) -> Any?): Any? {
            return callback(src.asUShortArray()[index])
        }

        @JvmStatic
        fun concatWithInt(capacity: Int, left: Int, right: String): String {
            // right is appended before left, so left 7 and right "id" give "id7"; capacity only
            // sizes the initial buffer.
            return StringBuilder(capacity).append(right).append(left).toString()
        }

        @JvmStatic
        fun concat(capacity: Int, left: String, right: String): String {
            return StringBuilder(capacity).append(left).append(right).toString()
        }

        @JvmStatic
        fun concat(capacity: Int, left: String, right: String, suffix: String): String {
            return StringBuilder(capacity).append(left).append(right).append(suffix).toString()
        }

        @JvmStatic
        fun concat(capacity: Int, left: String, right: String, suffix: String, prefix: String): String {
            // The parts go in parameter order, with prefix last: "a", "b", "c", "d" give "abcd".
            return StringBuilder(capacity).append(left).append(right).append(suffix).append(
                prefix
            ).toString()
        }

        @JvmStatic
        fun appendWithSuffix(builder: StringBuilder, value: Int?, suffix: Char): String {
            // The caller's builder is changed and its whole content is returned; a null value is
            // written as the text null.
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }
    }
}
