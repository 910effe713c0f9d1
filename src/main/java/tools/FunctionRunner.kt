package tools

object FunctionRunner {
    /**
     * Runs block; an exception it throws is printed and dropped.
     */
    fun invokeSafely(block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
