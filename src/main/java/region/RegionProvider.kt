package region

import java.util.Locale

/** The region the device is set to, for when the mobile network does not tell the country. */
object RegionProvider {

    /** Two-letter country code of the default locale, e.g. "US"; empty when the locale has none. */
    @JvmStatic
    fun getCountryCode(): String = Locale.getDefault().country
}
