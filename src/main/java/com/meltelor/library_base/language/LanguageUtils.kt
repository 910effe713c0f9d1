/*
 * Resolves text for Android string resources by looking up each resource's name in the downloaded
 * language pack and falling back to the app's own resources. It also chooses which language code
 * to use, based on the device locale and then on the MCC country. Both lookups go from resource ID
 * to name through ResourceNameCache and then to MMKVLanguageUtil.getLocalizedText; the other
 * public functions are aliases or extensions over getLocalizedString and getFormattedString.
 * resolveLanguageCode is also MMKVLanguageUtil's fallback when no language has been saved.
 */
package com.meltelor.library_base.language

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import java.util.Locale

/**
 * 语言工具类
 * - 负责语言代码匹配与资源 ID→文本的本地化解析，并提供 View / Activity 级便捷扩展。
 */
object LanguageUtils {
    // 系统默认支持的语言列表
    private val SUPPORTED_LANGUAGES = arrayOf("en", "indonesia", "zh_hk", "VI", "in_en", "ph", "mys", "pt")

    /**
     * 统一获取资源文本，优先返回新接口文本，若为空则回退系统资源。
     * 使用缓存查找资源名称。
     */
    fun getLocalizedString(resId: Int, context: Context): String {
        // 使用缓存获取资源名称
        val resName = ResourceNameCache.getResourceName(resId, context.resources) ?: return context.getString(resId)
        // Empty pack text is treated as missing, so a blank translation shows the app's resource
        // string.
        val text = MMKVLanguageUtil.getLocalizedText(resName)?.takeIf { it.isNotEmpty() }

        return if (text.isNullOrEmpty()) {
            context.getString(resId)
        } else {
            text
        }
    }

    /** [getLocalizedString] under the names its callers use. */
    @JvmStatic
    fun getString(resId: Int, context: Context): String = getLocalizedString(resId, context)

    @JvmStatic
    fun getText(resId: Int, context: Context): String = getLocalizedString(resId, context)

    @JvmStatic
    fun getLanguageString(resId: Int, context: Context): String = getLocalizedString(resId, context)

    /** The localized text of [resId] in [activity], formatted with [args] when there are any. */
    @JvmStatic
    fun getString(activity: Activity, resId: Int, vararg args: Any): String =
        if (args.isEmpty()) getLocalizedString(resId, activity) else getFormattedString(activity, resId, *args)

    @JvmStatic
    fun getLocalizedStringForView(resId: Int, view: View): String = getLocalizedString(resId, view.context)

    @JvmStatic
    fun getLocalizedStringForActivity(activity: Activity, resId: Int): String = getLocalizedString(resId, activity)

    @JvmStatic
    fun getFormattedStringForActivity(activity: Activity, resId: Int, vararg args: Any): String =
        getFormattedString(activity, resId, *args)

    /**
     * 统一获取 View 所属上下文的本地化文本。
     */
    fun View.getLocalizedString(resId: Int): String {
        // This call resolves to the two-argument object function, not to this extension, because
        // the argument lists differ.
        return getLocalizedString(resId, this.context)
    }

    /**
     * 统一获取 Activity 的本地化文本。
     */
    fun Activity.getLocalizedString(resId: Int): String {
        return getLocalizedString(resId, this)

    }

    /**
     * 统一获取 Activity 的带格式化参数的本地化文本。
     *
     * @param resId 资源 ID
     * @param args 格式化参数
     */
    fun Activity.getFormattedString(resId: Int, vararg args: Any): String {
        return getFormattedString(this, resId, *args)

    }

    /**
     * 统一获取带格式化参数的本地化文本。
     * 先通过 resId 获取资源名称，查询本地化语言包，再使用语言包中的模板进行 String.format 格式化。
     * 若无对应的语言包文本，回退到系统资源。
     */
    fun getFormattedString(context: Context, resId: Int, vararg args: Any): String {
        // 使用缓存获取资源名称
        val resName = ResourceNameCache.getResourceName(resId, context.resources)
            ?: return context.getString(resId, *args)
        // Same rule as the plain lookup: an empty template falls back to the resource.
        val template = MMKVLanguageUtil.getLocalizedText(resName)?.takeIf { it.isNotEmpty() }

        return if (template == null) {
            context.getString(resId, *args)
        } else {
            try {
                // If the template does not match the arguments, e.g. "%d" given a String, the
                // exception is caught and the template is returned unformatted.
                String.format(Locale.getDefault(), template, *args)
            } catch (e: Exception) {
                template
            }
        }
    }


    /**
     * 匹配系统支持的语言
     *
     * @return 匹配到的语言标识，如果不支持则返回默认英文
     */
    @JvmStatic
    fun matchSupportedLanguage(): String {
        val languageCode = resolveLanguageCode()
        SUPPORTED_LANGUAGES.forEach {
            // The match is exact and case-sensitive, so "VI" matches but "vi" would not.
            if (it == languageCode) return languageCode
        }
        // Falls back to the first entry, "en".
        return SUPPORTED_LANGUAGES[0]

    }

    /**
     * 1. 系统默认语言，如 id、vi、zh
     * 2. 根据 MCC，映射到国家
     * 3. 国家映射语言兜底
     * 4. 英文兜底
     */

    fun resolveLanguageCode(): String {
        val mccCode = CountryUtil.localeSignature
        val languageCode = Locale.getDefault().language.lowercase(Locale.getDefault())
        Log.e("resetLanguage", "languageText = $languageCode")
        // The device language takes priority over the MCC; e.g. language "in" returns "indonesia"
        // without checking the country.
        when (languageCode) {
            "in" -> return "indonesia"
            "vi" -> return "VI"
            "pt" -> return "pt"
            "ms", "mx" -> return "mys"
            "zh" -> return "zh_hk"
        }
        // Reached only for other device languages; e.g. an English device with MCC country "IN"
        // gets "in_en", and a null or unlisted country gets "en".
        return when (CountryUtil.getCountryFromMcc()?.lowercase(Locale.getDefault())) {
            "mx", "my" -> "mys"
            "ph" -> "ph"
            "vn" -> "VI"
            "id" -> "indonesia"
            "in" -> "in_en"
            "br", "pt" -> "pt"
            "cn", "hk", "tw", "mo" -> "zh_hk"
            else -> "en"
        }
    }

}
