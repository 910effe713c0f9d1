package logging

/** Debug log lines of the push and token handlers, through the app's Logger. */
object Logger {

    @JvmStatic
    fun log(message: String) {
        com.orhanobut.logger.Logger.d(message)
    }
}
