package app.data.filter

/** The "nothing stored yet" marker of [LazyValue], so a stored null stays a real value. */
object UninitializedValue
