/*
 * Works out the user's country and matches language entries from device signals: the system
 * locale, the SIM's mobile country code (MCC) and the stored area code. getCountry2 tries the
 * user's saved area code first through Country.findByDialCode. Otherwise it asks
 * getCountryFromMcc, which maps known MCCs to two-letter codes and falls back to RegionProvider,
 * and then to the locale's country, before calling Country.findByLocale. localeSignature is built
 * once, on first access to the object, so later locale or SIM changes do not update it.
 */
package com.meltelor.library_base.language

import android.content.Context

import com.meltelor.library_base.bean.LanguageSelectBean
import com.meltelor.library_base.country.Country
import com.meltelor.library_base.helper.UserHelper

import appcontext.AppContextHolder
import region.RegionProvider

import java.util.Locale
import java.util.TimeZone

object CountryUtil {

    // 语言-国家|mcc-mnc|时区
    @JvmField
    val localeSignature:String =
        ("${Locale.getDefault().language}-${Locale.getDefault().country}" +
                "|${try { AppContextHolder.context.resources.configuration.mcc } catch (e: Exception) { 0 }}-${try { AppContextHolder.context.resources.configuration.mnc } catch (e: Exception) { null }}" +
                "|${TimeZone.getDefault().id}")


    /**
     * Linear, case-insensitive scan that returns the first entry whose language matches, so
     * duplicates after it are never reached; an empty list or no match gives null.
     */
    fun findLanguageBean(requestLanguage:String,list: List<LanguageSelectBean.LanguageBean>):LanguageSelectBean.LanguageBean?{
        list.forEach { it ->
            if (it.language.lowercase() == requestLanguage.lowercase()){
                return it
            }
        }
        return null
    }
    /**
     * 获取基于网络运营商的国家代码
     * @return 两位字母国家代码，如：US、CN、BR等
     */
    fun getCountryFromMcc(): String{
        // Configuration.mcc is 0 when no MCC is known, and a failure reading the configuration is
        // also turned into 0, so both cases fall through to the else branch.
        val mcc  = try {
            AppContextHolder.context.resources.configuration.mcc
        } catch (e: Exception) {
            0
        }
        // 移动国家代码 (Mobile Country Code)
        // 根据MCC确定国家
        return when (mcc) {
            in 310..316, 332, 544 -> "US" // 美国
            404,405,406 -> "IN" // 印度
            724 -> "BR" // 巴西
            460,461 -> "CN" // 中国
            466 -> "TW" // 台湾
            454 -> "HK" // 香港
            455 -> "MO" // 澳门
            510 -> "ID" // 印度尼西亚
            502 -> "MY" // 马来西亚
            334 -> "MX" // 墨西哥
            515 -> "PH" // 菲律宾
            268 -> "PT" // 葡萄牙
            // Any MCC not listed here, including 0, yields null, and the elvis after the when then
            // returns RegionProvider.getCountryCode().
            452 -> "VN" // 越南
            else -> null
        } ?: RegionProvider.getCountryCode()
    }

    /**
     * A saved area code always wins over device signals: for example, area code 55 is looked up as
     * findByDialCode(ctx, "55") even on a device with a US SIM.
     */
    fun getCountry2(ctx: Context): Country {
        val areaCode = UserHelper.getAreaCode()?.toString() ?: ""
        if (areaCode.isNotEmpty()){
            val country = Country.findByDialCode(ctx, areaCode)
            return country
        }
        // An empty result from the MCC/region path is treated as unknown and replaced by the
        // locale's country, for example "BR" under pt-BR.
        val countryCode = getCountryFromMcc()?.takeIf { it.isNotEmpty() } ?: Locale.getDefault().country
        // Uppercasing with Locale.US keeps the result the same under locales with special case
        // rules, such as Turkish dotted and dotless i.
        return Country.findByLocale(ctx,countryCode?.uppercase(Locale.US))
    }
}
