/*
 * Thin Java-callable wrappers, each marked @JvmStatic, over hutool's string, object, class, hex
 * and modifier utilities, plus a few plain null and equality checks. Each wrapper passes its
 * arguments on unchanged and returns the library's answer, so null handling follows hutool; for
 * example, isEmpty and isBlank both answer true for null.
 */
package util

import cn.hutool.core.util.CharUtil
import cn.hutool.core.util.ClassUtil
import cn.hutool.core.util.HexUtil
import cn.hutool.core.util.ModifierUtil
import cn.hutool.core.util.ObjectUtil
import cn.hutool.core.util.StrUtil
import java.lang.reflect.AnnotatedElement
import java.lang.reflect.Method
import java.nio.charset.Charset
import java.util.function.Predicate

/**
 * Text, hex and type checks shared by the JSON, URL, annotation-scan and crypto helpers; the work
 * is done by hutool's StrUtil/ObjectUtil/ClassUtil/HexUtil.
 */
object HexCodec {
    /**
     * Fills each {} placeholder in turn with the next of params, as StrUtil.format does:
     * format("{}-{}", 1, 2) gives "1-2".
     */
    @JvmStatic
    fun format(template: CharSequence?, vararg params: Any?): String = StrUtil.format(template, *params)

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = StrUtil.isEmpty(text)

    @JvmStatic
    fun isEmpty(value: Any?): Boolean = ObjectUtil.isEmpty(value)

    @JvmStatic
    fun isNotEmpty(text: CharSequence?): Boolean = StrUtil.isNotEmpty(text)

    /**
     * True for null, for empty text, or for text made only of blank characters: isEmpty(" ") is
     * false but isBlank(" ") is true.
     */
    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = StrUtil.isBlank(text)

    @JvmStatic
    fun isNotBlank(text: CharSequence?): Boolean = StrUtil.isNotBlank(text)

    @JvmStatic
    fun containsAny(text: CharSequence?, vararg tests: CharSequence?): Boolean = StrUtil.containsAny(text, *tests)

    @JvmStatic
    fun trim(text: CharSequence?): String? = StrUtil.trim(text)

    /**
     * Gives the same result as trim, since both forward to StrUtil.trim.
     */
    @JvmStatic
    fun trimText(text: CharSequence?): String? = StrUtil.trim(text)

    @JvmStatic
    fun removePrefix(text: CharSequence?, prefix: CharSequence?): String? = StrUtil.removePrefix(text, prefix)

    @JvmStatic
    fun removeSuffix(text: CharSequence?, suffix: CharSequence?): String? = StrUtil.removeSuffix(text, suffix)

    /**
     * With ignoreEquals true, a text equal to the prefix answers false, so startWith("ab", "ab",
     * false, true) is false.
     */
    @JvmStatic
    fun startWith(text: CharSequence?, prefix: CharSequence?, ignoreCase: Boolean, ignoreEquals: Boolean): Boolean =
        StrUtil.startWith(text, prefix, ignoreCase, ignoreEquals)

    @JvmStatic
    fun repeat(c: Char, count: Int): String = StrUtil.repeat(c, count)

    @JvmStatic
    fun bytes(text: CharSequence?, charset: Charset?): ByteArray? = StrUtil.bytes(text, charset)

    /**
     * A null char is never blank; otherwise hutool's blank-character test decides, and that test
     * counts whitespace as blank.
     */
    @JvmStatic
    fun testChar(c: Char?): Boolean = c != null && CharUtil.isBlankChar(c)

    @JvmStatic
    fun decode(hex: String?): ByteArray? = HexUtil.decodeHex(hex)

    @JvmStatic
    fun isNullValue(value: Any?): Boolean = ObjectUtil.isNull(value)

    /**
     * Primitive types and their wrapper classes count as basic.
     */
    @JvmStatic
    fun isBasicType(type: Class<*>?): Boolean = ClassUtil.isBasicType(type)

    /** Numbers must be finite (no NaN or infinity); other values always pass. */
    @JvmStatic
    fun isValidNumber(value: Any?): Boolean = ObjectUtil.isValidIfNumber(value)

    @JvmStatic
    fun hasModifier(method: Method?, vararg types: ModifierUtil.ModifierType): Boolean =
        ModifierUtil.hasModifier(method, *types)

    /** The caller's filter (null accepts everything) and-ed with the scanner's own predicate. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun combinePredicate(filter: Predicate<*>?, other: Predicate<*>): Predicate<Any?> =
        ((filter ?: Predicate<Any?> { true }) as Predicate<Any?>).and(other as Predicate<Any?>)

    /** A missing element has nothing to scan. */
    @JvmStatic
    fun isIgnored(element: AnnotatedElement?): Boolean = element == null

    /**
     * Class objects have no equals of their own, so == compares identity here, and two nulls count
     * as the same.
     */
    @JvmStatic
    fun isSameClass(a: Class<*>?, b: Class<*>?): Boolean = a == b

    @JvmStatic
    fun isScannable(type: Class<*>?): Boolean = type != null

    /**
     * True when type can be assigned to superType, that is, when it is superType itself or extends
     * or implements it.
     */
    @JvmStatic
    fun isAnnotatedWith(superType: Class<*>, type: Class<*>?): Boolean = ClassUtil.isAssignable(superType, type)
}
