package com.lib.turms.ui.i18n

import android.content.Context
import androidx.annotation.StringRes
import com.lib.turms.Turms

/** The text of a string resource in the chat's language: the language pack's, else the app's. */
fun string(@StringRes res: Int): String = I18nUtil.getText(Turms.application, res)

/** The same, with the arguments put into the text's placeholders. */
fun string(@StringRes res: Int, vararg param: String): String = I18nUtil.getText(Turms.application, res, *param)

/** The app's own text of this string resource, or null when there is none. */
fun Int.resString(): String? = Turms.application.resString(this)

fun Context.resString(@StringRes res: Int): String? = try {
    getString(res)
} catch (e: Exception) {
    null
}

/** [string] of this string resource. */
@JvmName("stringOf")
fun @receiver:StringRes Int.string(): String = string(this)
