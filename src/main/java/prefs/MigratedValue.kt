package prefs

import app.prefs.AppUtils

/** The stored value of [key] (MMKV, migrated from SharedPreferences), or [default] when nothing is stored. */
fun migratedValue(default: Any?, key: String): Any? = AppUtils.getMigratedValue(default, key)
