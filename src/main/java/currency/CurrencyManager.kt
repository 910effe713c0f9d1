package currency

import com.selvalor.online.app.CacheData
import com.selvalor.online.bean.LocalCurrencyItemEntity

/**
 * The local currency the user picked in the currency selector (stored in CacheData.localCurrency).
 */
object CurrencyManager {

    /** Prices are quoted in US dollars, so that is the currency until the user picks another one. */
    private val DEFAULT_CURRENCY = LocalCurrencyItemEntity(currency = 1.0, digits = 2, name = "USD", unit = "USD")

    @JvmStatic
    fun currentCurrency(): LocalCurrencyItemEntity = CacheData.localCurrency.value ?: DEFAULT_CURRENCY
}
