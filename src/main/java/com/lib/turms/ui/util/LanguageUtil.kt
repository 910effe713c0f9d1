/*
 * Loads bundled JSON language packs from the app's assets and installs them through I18nUtil. A
 * language code is first mapped to an asset file name, with English as the fallback. The pack
 * version is read cheaply by regex-scanning at most the first three lines. Only when a reload is
 * needed is the whole file parsed with Gson. checkLanguagePack reloads when the installed pack's
 * type differs from the requested language or its version is older than the asset's.
 */
package com.lib.turms.ui.util

import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.lib.turms.Turms
import com.lib.turms.ktUtil.getOrZero
import com.lib.turms.main.util.logE
import com.lib.turms.ktUtil.toSafeInt
import com.lib.turms.ui.i18n.I18nUtil
import com.lib.turms.ui.partGeneral.bean.TurmsLanguagePackBean

import java.io.BufferedReader
import java.io.InputStreamReader

@Suppress("BlockingMethodInNonBlockingContext")
object LanguageUtil {

    /**
     * Returns 0 when the asset cannot be opened, and null when no version is found in the first
     * three lines; checkLanguagePack passes either result through getOrZero.
     */
    private fun getLocalLanguageVersion(language: String): Int? {
        val assets = Turms.application.assets
        val languagePackPath = getLanguagePackPath(language)
        val inputStream = try {
            assets.open(languagePackPath)
        } catch (e: Exception) {
            return 0
        }

        val lineBuffer = BufferedReader(InputStreamReader(inputStream))
        var version: Int? = null
        var currentLine = 0
        try {

            // gets the first 3 lines
            val r = "(?<=\"version\"\\s?:\\s?\")\\d*(?=\")".toRegex()
            var target: String? = null
            while (lineBuffer.ready() && ++currentLine <= 3) {
                val line = lineBuffer.readLine()
                // target is overwritten on each line, and the loop breaks on the first non-empty
                // match.
                target = r.find(line)?.value
                if (!target.isNullOrEmpty()) {
                    break
                }
            }
            if (!target.isNullOrEmpty()) {
                version = target.toSafeInt()
            }
        } catch (e: Exception) {
        } finally {
            try {
                lineBuffer.close()
                inputStream.close()
            } catch (e: Exception) {
                e.logE
            }
        }

        return version
    }

    private fun getLanguagePackPath(language: String): String {
        // Lowercasing makes the match case-insensitive, so "ZH_HK" also selects the zh_tw file;
        // any unlisted code gets the English pack.
        val languagePackPath = when (language.lowercase()) {
            "indonesia", "mys" -> "chat_in_id.json"
            "zh_hk" -> "chat_zh_tw.json"
            "vi" -> "chat_vi_vn.json"
            "en", "ph", "in_en" -> "chat_en_us.json"
            else -> "chat_en_us.json"
        }
        return languagePackPath
    }

    private fun getLanguageBean(pack: String): TurmsLanguagePackBean? {
        val assets = Turms.application.assets
        // Tries the requested asset, then the English one, and returns null if neither opens.
        return ((try {
            assets.open(pack)
        } catch (e: Exception) {
            try {
                assets.open("chat_en_us.json")
            } catch (_: Exception) {
                null
            }
        }) ?: return null).let {
            val jsonReader = JsonReader(InputStreamReader(it, "UTF-8"))
            // A parse failure yields null; finally closes the stream and reader either way.
            try {
                val languagePack = GsonUtil.gson.fromJson<TurmsLanguagePackBean>(jsonReader,
                    object : TypeToken<TurmsLanguagePackBean>() {}.type)
                languagePack
            } catch (e: Exception) {
                null
            } finally {
                it.close()
                jsonReader.close()
            }
        }
    }

    private fun setLocalPack(language: String) {
        val languagePackPath = getLanguagePackPath(language)
        // A null bean returns before the setter, leaving the current pack in place.
        I18nUtil.setLanguagePack(language, getLanguageBean(languagePackPath) ?: return)
    }

    fun checkLanguagePack(language: String?) {
        if (language == null) {
            return
        }
        val version = getLocalLanguageVersion(language).getOrZero()

        // A different pack type forces a reload regardless of version.
        if (I18nUtil.getPackType() != language) {
            setLocalPack(language)
            return
        }

        // For example, installed version 3 and asset version 5 trigger a reload, while equal
        // versions keep the current pack.
        if (I18nUtil.getPackVersion() < version) {
            setLocalPack(language)
            return
        }
        return
    }

    /**
     * Same rule as checkLanguagePack, but against a caller-supplied version, passed through
     * getOrZero.
     */
    fun isLanguagePackNeedUpdate(language: String?, version: Int?): Boolean {
        return I18nUtil.getPackType() != language
            || I18nUtil.getPackVersion() < version.getOrZero()
    }
}
