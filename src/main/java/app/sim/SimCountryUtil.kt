package app.sim

import android.content.Context
import android.telephony.TelephonyManager
import appcontext.AppContextHolder

/**
 * The ISO country code of the SIM card (e.g. "cn"), or null without a SIM or telephony service.
 */
object SimCountryUtil {
    @JvmStatic
    fun getSimCountry(): String? {
        val manager = AppContextHolder.getContext().getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            ?: return null
        return manager.simCountryIso?.takeIf { it.isNotEmpty() }
    }
}
