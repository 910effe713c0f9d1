package com.selvalor.libframework.extraFunction.view

/** "true"/"false" (any case) as a Boolean; anything else, null included, gives [default]. */
fun String?.toBooleanOrDefault(default: Boolean): Boolean = this?.toBooleanStrictOrNull() ?: when {
    this.equals("true", ignoreCase = true) -> true
    this.equals("false", ignoreCase = true) -> false
    else -> default
}
