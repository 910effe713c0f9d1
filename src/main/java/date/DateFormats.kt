package date

import java.text.SimpleDateFormat
import java.util.Locale

/** Date formats shared by the whole app; start-up touches this object so they are built early. */
object DateFormats {
    /** Full date and time, as the app shows it (the socket time helpers use the same pattern). */
    @JvmStatic
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
}
