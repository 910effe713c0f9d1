package com.selvalor.online.utils.helper

import appcontext.AppContextHolder
import org.json.JSONArray

/**
 * One entry of the country list in assets/code.json: its id (when the entry has one) and its
 * dialling code.
 */
class CountryJsonBean(val id: String?, val phoneAreaCode: String?)

/**
 * Reads the country list from assets/code.json. A missing or unreadable file gives an empty list.
 */
fun getCountryJson2(): List<CountryJsonBean> {
    return try {
        val text = AppContextHolder.getAppContext().assets.open("code.json").bufferedReader().use { it.readText() }
        val array = JSONArray(text)
        (0 until array.length()).map { i ->
            val item = array.getJSONObject(i)
            CountryJsonBean(
                if (item.has("id")) item.optString("id") else null,
                if (item.has("code")) item.optString("code") else null
            )
        }
    } catch (e: Exception) {
        emptyList()
    }
}
