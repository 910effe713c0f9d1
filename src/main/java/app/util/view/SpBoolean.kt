package app.util.view

/** A switch given as text (e.g. a configuration string): true/false, or [default] when unset. */
fun getSpBoolean(value: CharSequence?, default: Boolean): Boolean = value.ability(default)
