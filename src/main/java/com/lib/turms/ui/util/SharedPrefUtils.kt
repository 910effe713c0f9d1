/*
 * Stores and reads small values and JSON-serialized objects in one private SharedPreferences file.
 * Every getter and saver opens the same file name and adds the same key prefix, so data saved by
 * one method can be read by the matching getter. Objects go through a shared Gson instance, and
 * serialization failures are logged rather than thrown. Writes use apply, which commits to memory
 * at once and to disk in the background. The editor helpers are the exception: they take a
 * caller-chosen file name and add no key prefix.
 */
package com.lib.turms.ui.util

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lib.turms.ktUtil.getLogE

internal object SharedPrefUtils {
    /**
     * Name of the preferences file shared by all prefixed methods.
     */
    private const val PREFIX_APP = "chat_turms"
    /**
     * Added before every key; a null key becomes the string "turms_null" through Kotlin string
     * concatenation.
     */
    private const val PREFIX = "turms_"
    private val jsonAdapter = Gson()

    /**
     * A missing key yields a null string, which Gson turns into a null result. Malformed JSON or a
     * type mismatch is caught, logged and also returns null.
     */
    fun <T> getObject(context: Context, type: TypeToken<T>, key: String): T? {
        return try {
            context.getSharedPreferences(PREFIX_APP, Context.MODE_PRIVATE)
                .getString(PREFIX + key, null)
                .let {
                    jsonAdapter.fromJson<T>(it, type.type)
                }
        } catch (e: Exception) {
            getLogE(e)
            null
        }

    }

    fun getStringData(context: Context, key: String?): String? {
        return context.getSharedPreferences(PREFIX_APP, Context.MODE_PRIVATE).getString(PREFIX + key, null)
    }


    /**
     * Returns defaultValue when the key is absent; a value stored under the same key with another
     * type makes getInt throw.
     */
    fun getIntData(context: Context, key: String?, defaultValue : Int = 0): Int {
        return context.getSharedPreferences(PREFIX_APP, Context.MODE_PRIVATE).getInt(PREFIX + key, defaultValue)
    }


    fun getBooleanData(context: Context, key: String?): Boolean {
        return context.getSharedPreferences(PREFIX_APP, Context.MODE_PRIVATE).getBoolean(PREFIX + key, false)
    }

    fun saveData(context: Context, key: String?, value: String?) {
        context.getSharedPreferences(PREFIX_APP, Context.MODE_PRIVATE).edit().putString(PREFIX + key, value).apply()
    }

    fun saveData(context: Context, key: String?, value: Int) {
        context.getSharedPreferences(PREFIX_APP, Context.MODE_PRIVATE).edit().putInt(PREFIX + key, value).apply()
    }

    /**
     * A null value removes the key, so a later getObject for it returns null.
     */
    fun saveObject(context: Context, key: String, value : Any?) {
        if (value == null) {
            context.getSharedPreferences(PREFIX_APP, Context.MODE_PRIVATE).edit().remove(PREFIX + key).apply()
            return
        }
        try {
            jsonAdapter.toJson(value).let { json ->
                context.getSharedPreferences(PREFIX_APP, Context.MODE_PRIVATE).edit().putString(PREFIX + key, json).apply()
            }
        } catch (e : Exception) {
            getLogE(e)
        }
    }

    fun saveData(context: Context, key: String?, value: Boolean) {
        context.getSharedPreferences(PREFIX_APP, Context.MODE_PRIVATE).edit().putBoolean(PREFIX + key, value).apply()
    }

    /**
     * Opens the file named by pref rather than the shared file, and keys written through this
     * editor get no prefix.
     */
    fun getSharedPrefEditor(context: Context, pref: String?): SharedPreferences.Editor {
        return context.getSharedPreferences(pref, Context.MODE_PRIVATE).edit()
    }

    /**
     * Only calls apply; the caller puts the values on the editor beforehand.
     */
    fun saveData(editor: SharedPreferences.Editor) {
        editor.apply()
    }
}
