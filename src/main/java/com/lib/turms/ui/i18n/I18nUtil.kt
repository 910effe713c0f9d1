/*
 * Stores the active language pack and its name in cache-backed holders and turns string resource
 * ids into display text. Lookup goes from the id to a key in I18nMap, then to that key's value in
 * the pack, then to the Android resource text, and finally to an empty string. Views registered
 * through weak references are asked to redraw their text whenever refreshLanguage runs, which
 * setLanguagePack triggers by default.
 */
package com.lib.turms.ui.i18n

import android.content.Context
import androidx.annotation.StringRes
import com.lib.turms.ktUtil.getLogE
import com.lib.turms.ktUtil.getLogV
import com.lib.turms.ktUtil.getOrZero
import com.lib.turms.ktUtil.toNewList
import com.lib.turms.ktUtil.toSafeInt
import com.lib.turms.ui.partGeneral.bean.TurmsLanguagePackBean
import com.lib.turms.ui.util.mmkv.DataCacheUtil
import com.lib.turms.ui.util.mmkv.DataStringCacheUtil
import java.lang.ref.WeakReference

object I18nUtil {
    private const val LANGUAGE_BEAN = "language_bean"
    private val languageBean = DataCacheUtil(LANGUAGE_BEAN, TurmsLanguagePackBean::class.java)
    private const val LANGUAGE_TYPE = "language_type"
    private val languageType = DataStringCacheUtil(LANGUAGE_TYPE)

    /**
     * Weak references let registered views be garbage collected without unregistering, and
     * checkList prunes the collected entries.
     */
    private val viewList = arrayListOf<WeakReference<TurmsI18nInterface>>()

    // Drops references whose views have been garbage collected
    private fun checkList() {
        viewList.removeAll { it.get() == null }
    }

    /**
     * Makes sure a pack with a non-null map is cached before reading, so callers get a map even
     * when nothing was stored; the empty fallback covers a get that still yields null.
     */
    private fun getLanguageMap(): HashMap<String, String> {
        if (languageBean.get() == null) {
            languageBean.set(TurmsLanguagePackBean())
        } else {
            if (languageBean.get()?.data == null) {
                languageBean.get()?.data = hashMapOf()
            }
        }
        languageBean.get()?.data?.let {
            return it
        }
        return hashMapOf()
    }

    /**
     * Returns null both when the id has no mapped key and when the pack has no value for that key,
     * so either case falls back to the resource text.
     */
    private fun getTextFromI18n(@StringRes res: Int?): String? {
        I18nMap.map[res]?.let { key ->
            if (key.isNotEmpty()) {
                val result = getLanguageMap()[key]
                return result
            }
        }
        val txt = res.getOrZero().resString()
        getLogV("I18N key is null or empty. res:$res txt:$txt")
        return null
    }

    private fun getTextFromRes(ctx: Context, @StringRes res: Int?): String? {
        // -1 is treated like null, meaning no resource.
        return if (res == null || res == -1) {
            null
        } else {
            ctx.resString(res)
        }
    }

    /**
     * As the last resort, logs the id and key and yields an empty string instead of null.
     */
    private fun onResultNull(@StringRes res: Int?): String {
        val key = I18nMap.map[res]
        getLogV("No value is set for i18n. res:$res txt:${res.getOrZero().resString()} key:$key")
        return ""
    }

    /**
     * 设置语言包
     */
    fun setLanguagePack(packName: String, bean: TurmsLanguagePackBean, needRefresh: Boolean = true) {
        languageType.set(packName)
        languageBean.set(bean)
        if (needRefresh) {
            refreshLanguage()
        }
    }

    fun getPackType(): String {
        return languageType.get()
    }

    fun getPackVersion(): Int {
        return languageBean.get()?.version.toSafeInt()
    }

    /**
     * 刷新语言包
     */
    fun refreshLanguage() {
        try {
            // Pruning first keeps the loop to live views. An exception from any view's refreshText
            // stops the remaining refreshes and is only logged.
            checkList()
            viewList.forEach {
                it.get()?.refreshText()
            }
        } catch (e: Exception) {
            getLogE(e)
        }
    }

    /**
     * 注册文本引用
     */
    fun register(textView: TurmsI18nInterface) {
        viewList.add(textView.weakRef)
        checkList()
    }

    /**
     * 解注册文本引用
     */
    fun unregister(textView: TurmsI18nInterface) {
        viewList.remove(textView.weakRef)
        checkList()
    }

    // Each int parameter is a string resource id resolved to its text
    fun getText(ctx: Context, @StringRes res: Int, vararg param: Int): String {
        return if (param.isEmpty()) {
            getText(ctx, res)
        } else {
            // For example, ids a and b resolve b's text first, then pass it as the format argument
            // of a's text.
            getText(ctx, res, *param.toNewList { getText(ctx, it) }.toTypedArray())
        }
    }

    fun getText(ctx: Context, @StringRes res: Int, vararg param: String): String {
        return if (param.isEmpty()) {
            getText(ctx, res)
        } else {
            val text = getText(ctx, res)
            try {
                String.format(text, *param)
            } catch (e: Exception) {
                param.forEach {
                    val sb = StringBuilder()
                    sb.append(it)
                    sb.append(" ")
                }
                text
            }
        }
    }

    /**
     * Pack text wins over resource text, and a blank string from the pack is returned as it is.
     */
    fun getText(ctx: Context, @StringRes res: Int): String {
        return getTextFromI18n(res)
            ?: getTextFromRes(ctx, res)
            ?: onResultNull(res)
    }
}
