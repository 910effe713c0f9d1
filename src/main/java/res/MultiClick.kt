package res

/**
 * Runs [block] on the receiver only when [enabled] is true (the ranking rows pass whether the row
 * is one of the top three) and returns the receiver for further chaining.
 */
fun <T> T.setMultiClick(enabled: Boolean, block: (T) -> Unit): T {
    if (enabled) {
        block(this)
    }
    return this
}
