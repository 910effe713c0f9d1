package common

/** Runs the link and wallet actions the deep-link and red-envelope pages build. */
object ActionExecutor {

    @JvmStatic
    fun execute(action: () -> Unit) {
        action()
    }
}
