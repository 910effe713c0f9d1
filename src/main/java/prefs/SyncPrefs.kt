package prefs

import app.prefs.AppUtils

/**
 * Reads the stored value of key, with this value as the default (see AppUtils.getMigratedValue).
 */
fun Any.getSync(key: String): Any? = AppUtils.getMigratedValue(this, key)
