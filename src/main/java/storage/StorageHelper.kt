package storage

import app.prefs.AppUtils

/**
 * Values kept in the app's MMKV store (see AppUtils).
 */
object StorageHelper {
    /**
     * The stored value of key, or default when there is none.
     */
    fun getString(default: String, key: String): Any? = AppUtils.getMigratedValue(default, key)

    fun saveToMmkv(value: Any, key: String) = AppUtils.saveToMmkv(value, key)
}
