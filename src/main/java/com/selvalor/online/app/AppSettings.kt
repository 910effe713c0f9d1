package com.selvalor.online.app

import app.util.CacheStringValue
import com.selvalor.online.utils.mmkv.MmkvSettings

/**
 * User settings the mine, symbol and chart pages read and write: colour mode, pro version, asset
 * visibility, last pay channel and the symbol list header texts. Stored values live in MMKV,
 * mostly through [AppCacheKeys].
 */
object AppSettings {

    /** 0 or 1, the red/green colour choice (AppState.colorType). */
    @JvmStatic
    val colorMode: Int
        get() = AppState.colorType

    @JvmStatic
    fun getInstance(): AppSettings = this

    /** 1 while the pro version is chosen (AppCacheKeys.proVersion). */
    var proVersion: Int
        get() = AppCacheKeys.proVersion.get()
        set(value) = AppCacheKeys.proVersion.set(value)

    /** Whether asset amounts are shown (AppCacheKeys.isEyeOpen). */
    val assetVisibility = AssetVisibility()

    /** The same stored asset visibility as one Boolean setting. */
    val showAssetPref = MmkvSettings("is_eye_open", true)

    val paySettings = PaySettings()

    /** The id of the pay channel used last (AppCacheKeys.lastPayId). */
    val lastPayIdPref = PaySettings()

    val defaultSymbol = CacheStringValue("default_symbol", "")

    val tradingProductsText = CacheStringValue("symbol_new_trading_products_text", "")

    val buyText = CacheStringValue("symbol_new_buy_text", "")

    val sellText = CacheStringValue("symbol_new_sell_text", "")

    class AssetVisibility {
        fun isVisible(): Boolean = AppCacheKeys.isEyeOpen.get()

        fun setVisible(visible: Boolean) = AppCacheKeys.isEyeOpen.set(visible)
    }

    class PaySettings {
        fun get(): Int = AppCacheKeys.lastPayId.get()

        fun set(id: Int) = AppCacheKeys.lastPayId.set(id)

        fun setLastPayId(id: Int) = set(id)
    }
}
