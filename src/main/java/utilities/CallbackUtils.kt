package utilities

/**
 * Runs a callback handed over as a function object and gives back its result.
 */
object CallbackUtils {

    @JvmStatic
    fun mCallBack(callback: () -> Any?): Any? = callback()
}
