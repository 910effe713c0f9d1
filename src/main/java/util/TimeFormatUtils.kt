package util

/**
 * A task condition's time, given in seconds, as hours, minutes and seconds (01:05:09).
 */
object TimeFormatUtils {

    @JvmStatic
    fun formatTime(seconds: Int): String {
        val total = if (seconds < 0) 0 else seconds
        return String.format("%02d:%02d:%02d", total / 3600, total % 3600 / 60, total % 60)
    }
}
