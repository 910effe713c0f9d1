/*
 * InputFilter classes for text fields. Each one checks the inserted range source[start, end)
 * before it replaces dest[dstart, dend). Returning null accepts the input unchanged, and returning
 * "" rejects the whole insertion. TextLengthFilter may instead return a shortened start of source.
 * The other three filters reject an insertion as soon as one character fails their test, so a
 * paste with one bad character is dropped entirely.
 */
package com.meltelor.library_base.utils

import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import java.lang.Character.UnicodeBlock

class EditTextUtil {
    class CharLimitFilter : InputFilter {
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // no set of allowed characters is supplied, so every character is accepted
            val allowedChars: CharArray? = null
            for (i in start until end) {
                val codePoint = allowedChars?.contains(source[i]) ?: true
                if (!codePoint) {
                    return ""
                }
            }
            return null
        }
    }

    /**
     * Accepts a character only if it is 0x0, tab, LF or CR, or lies in 0x20–0xD7FF or
     * 0xE000–0xFFFD. Each UTF-16 unit is tested on its own, so the surrogate halves of an emoji
     * (0xD800–0xDFFF) fail and the insertion is rejected.
     */
    class EmojiLimitFilter : InputFilter {
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            for (i in start until end) {
                if (!(source[i] == 0x0.toChar() || source[i] == 0x9.toChar() || source[i] == 0xA.toChar() || source[i] == 0xD.toChar() || (source[i] >= 0x20.toChar() && source[i] <= 0xD7FF.toChar()) || (source[i] >= 0xE000.toChar() && source[i] <= 0xFFFD.toChar()) || (source[i].code >= 0x10000 && source[i].code <= 0x10FFFF))) {
                    return ""
                }
            }
            return null
        }
    }

    class ChineseLimitFilter : InputFilter {
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            for (i in start until end) {
                // A character is rejected only if it is not a letter, digit or '_', and it is
                // either in CommonUtils.emptyChars or outside the blocks that isChinese lists. For
                // example, '@' fails, while a CJK ideograph passes because
                // Character.isLetterOrDigit is already true for it.
                if ((CommonUtils.emptyChars.contains(source[i]) || !isChinese(source[i])) && !Character.isLetterOrDigit(source[i]) && source[i].toString() != "_"
                ) {
                    return ""
                }
            }
            return null
        }

        /**
         * True for characters in the CJK ideograph blocks and also in the general punctuation, CJK
         * symbols and punctuation, and halfwidth and fullwidth forms blocks.
         */
        private fun isChinese(c: Char): Boolean {
            val ub = UnicodeBlock.of(c)
            return ub === UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS ||
                    ub === UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS ||
                    ub === UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A ||
                    ub === UnicodeBlock.GENERAL_PUNCTUATION ||
                    ub === UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION ||
                    ub === UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
        }
    }

    /**
     * Limits the weighted length of the field to maxLength, where UTF-16 units below 128 count as
     * 1 and all others count as 2.
     */
    class TextLengthFilter(private val maxLength: Int) : InputFilter {


        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // An empty source, as on deletion, is always accepted.
            if (!TextUtils.isEmpty(source)) {
                // ASCII characters count as 1, all others as 2
                var count = 0
                for (element in source) {
                    count += if (element.code < 128) 1 else 2
                }
                var destCount = 0
                // All of dest is weighed, including the span dstart–dend that is being replaced,
                // so replacing a selection is checked as if the selection stayed.
                for (element in dest) {
                    destCount += if (element.code < 128) 1 else 2
                }
                // Once dest alone reaches maxLength, every non-empty insertion is refused.
                return if (destCount >= maxLength) {
                    ""
                } else {
                    // remain is how far the combined text would go past maxLength. For example,
                    // maxLength 10, dest 'abcdefgh' (8) and source '中文' (4) give remain 2, so
                    // source is cut to a budget of 2 and keeps '中'.
                    var remain = count + destCount - maxLength
                    if (dest.isEmpty()) {
                        if (remain > 0) {
                            return truncateToLength(source, maxLength)
                        }
                    } else {
                        if (remain > 0) {
                            return truncateToLength(source, maxLength - destCount)
                        }
                    }
                    null
                }
            }
            return null
        }

        companion object {
            /**
             * Returns the shortest start of text whose weighted length reaches maxLength, or all
             * of text if it never does. The last character may go over the budget: a budget of 1
             * with '中' keeps '中' at weight 2.
             */
            fun truncateToLength(text:CharSequence,maxLength:Int):CharSequence{
                var count = 0
                var index = 0
                for (element in text) {
                    count += if (element.code < 128) 2 - 1 else 2
                    index += 1
                    if (maxLength<=count) {
                        return text.subSequence(0, index)
                    }
                }
                return text
            }
        }
    }
}
