package x7

/**
 * File name helper reached under this short package.
 */
object FileNameUtils {

    /** A suffix that differs for every saved file: the current time in milliseconds. */
    @JvmStatic
    fun uniqueSuffix(): String = System.currentTimeMillis().toString()
}
