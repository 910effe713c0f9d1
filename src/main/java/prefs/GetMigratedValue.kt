package prefs

import app.prefs.AppUtils

/** The stored value under [key], or [default]; see [AppUtils.getMigratedValue]. */
fun getMigratedValue(default: Any?, key: String): Any? = AppUtils.getMigratedValue(default, key)
