package com.selvalor.online.utils

import com.meltelor.library_base.language.LanguageUtils

/**
 * The app language when the user has chosen none: the device language if the app supports it,
 * else English (LanguageUtils.matchSupportedLanguage).
 */
object LanguageHelper {

    @JvmStatic
    fun getLanguage(): String = LanguageUtils.matchSupportedLanguage()

    @JvmStatic
    fun getCurrentLanguage(): String = LanguageUtils.matchSupportedLanguage()
}
