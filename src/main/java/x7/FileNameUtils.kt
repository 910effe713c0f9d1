package x7

/**
 * File name helper reached under this short package.
 */
object FileNameUtils {

    private var lastSuffix = 0L

    /** A suffix that differs for every saved file: the current time in milliseconds, kept above the last one given. */
    @JvmStatic
    @Synchronized
    fun uniqueSuffix(): String {
        lastSuffix = maxOf(System.currentTimeMillis(), lastSuffix + 1)
        return lastSuffix.toString()
    }
}
