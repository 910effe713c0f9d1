package prefs

import app.prefs.AppUtils

/** The app's key-value settings (MMKV, migrated from SharedPreferences), as the pro screens call them. */
object AppUtilsPrefs {

    @JvmStatic
    fun saveToMmkv(obj: Any, key: String) = AppUtils.saveToMmkv(obj, key)

    /** The stored value of [key], or [default] when nothing is stored. */
    @JvmStatic
    fun getBoolean(default: Boolean, key: String): Any? = AppUtils.getMigratedValue(default, key)
}
