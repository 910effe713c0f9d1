package com.selvalor.online.utils

import android.content.Context
import android.content.res.AssetManager
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.util3.CommonUtils
import com.bumptech.glide.request.RequestOptions
import com.selvalor.libframework.BaseApplication
import com.selvalor.online.ui.mine.wallet.WalletTypeSelection
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Resource lookup (strings, colours, drawables, dimensions, assets) through the application
 * context or the context of the page, view or fragment the caller passes, plus the app clock
 * corrected by the server time offset.
 */
object ResourceUtils {

    private const val DAY_MILLIS = 24L * 60 * 60 * 1000

    /** Server time minus the monotonic clock's milliseconds, set when the common data arrives. */
    @JvmStatic
    var serverTimeOffset: Long = 0L

    @JvmStatic
    var timeOffset: Long
        get() = serverTimeOffset
        set(value) {
            serverTimeOffset = value
        }

    @JvmStatic
    var lastTime: Long = -1L

    @JvmStatic
    fun appContext(): Context = BaseApplication.instance

    /** The context of a Context, Fragment or View; the application context otherwise. */
    @JvmStatic
    fun contextOf(owner: Any?): Context = when (owner) {
        is Context -> owner
        is Fragment -> owner.context ?: appContext()
        is View -> owner.context
        else -> appContext()
    }

    // ---- strings ----

    @JvmStatic
    fun getString(id: Int): String = appContext().getString(id)

    @JvmStatic
    fun getString(id: Int, vararg args: Any?): String {
        val text = getString(id)
        if (args.isEmpty()) return text
        return try {
            String.format(text, *args)
        } catch (e: Exception) {
            text
        }
    }

    @JvmStatic
    fun getString(owner: Any?, id: Int): String = contextOf(owner).getString(id)

    @JvmStatic
    fun getText(id: Int): CharSequence = appContext().getText(id)

    @JvmStatic
    fun getStringArr(id: Int): Array<String> = appContext().resources.getStringArray(id)

    @JvmStatic
    fun getResString(id: Int): String = getString(id)

    @JvmStatic
    fun resourceString(id: Int): String = getString(id)

    @JvmStatic
    fun localizedString(id: Int): String = getString(id)

    @JvmStatic
    fun formatString(id: Int, vararg args: Any?): String = getString(id, *args)

    @JvmStatic
    fun getFormatString(id: Int, vararg args: Any?): String = getString(id, *args)

    // ---- colours ----

    @JvmStatic
    fun getColor(id: Int): Int = ContextCompat.getColor(appContext(), id)

    @JvmStatic
    fun getColor(id: Int, owner: Any?): Int = ContextCompat.getColor(contextOf(owner), id)

    @JvmStatic
    fun getColor(owner: Any?, id: Int): Int = ContextCompat.getColor(contextOf(owner), id)

    @JvmStatic
    fun getAppColor(id: Int): Int = getColor(id)

    @JvmStatic
    fun getColor3(view: View, id: Int): Int = getColor(view, id)

    @JvmStatic
    fun getColorCompat(id: Int, owner: Any?): Int = getColor(owner, id)

    @JvmStatic
    fun getColorInContext(id: Int, owner: Any?): Int = getColor(owner, id)

    @JvmStatic
    fun getResourceColor(id: Int, owner: Any?): Int = getColor(owner, id)

    @JvmStatic
    fun loadColor(id: Int, owner: Any?): Int = getColor(owner, id)

    @JvmStatic
    fun getContextColor(owner: Any?, id: Int): Int = getColor(owner, id)

    // ---- drawables ----

    @JvmStatic
    fun getDrawable(id: Int): Drawable = ContextCompat.getDrawable(appContext(), id)!!

    @JvmStatic
    fun getDrawable(id: Int, owner: Any?): Drawable = ContextCompat.getDrawable(contextOf(owner), id)!!

    @JvmStatic
    fun getDrawable(owner: Any?, id: Int): Drawable = ContextCompat.getDrawable(contextOf(owner), id)!!

    @JvmStatic
    fun getAppDrawable(id: Int): Drawable = getDrawable(id)

    @JvmStatic
    fun getDrawableById(id: Int): Drawable = getDrawable(id)

    @JvmStatic
    fun getContextDrawable(owner: Any?, id: Int): Drawable = getDrawable(owner, id)

    @JvmStatic
    fun getDrawableCompat(owner: Any?, id: Int): Drawable = getDrawable(owner, id)

    @JvmStatic
    fun loadDrawable(id: Int, owner: Any?): Drawable = getDrawable(owner, id)

    // ---- other resources ----

    @JvmStatic
    fun getDimension(id: Int): Float = appContext().resources.getDimension(id)

    /** Pixel size of the platform dimension [name] (e.g. "status_bar_height"), 0 when absent. */
    @JvmStatic
    fun getResourceId(owner: Any?, name: String): Int {
        val res = contextOf(owner).resources
        val id = res.getIdentifier(name, "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

    @JvmStatic
    fun getAssets(): AssetManager = appContext().assets

    @JvmStatic
    fun appAssets(): AssetManager = appContext().assets

    // ---- numbers ----

    /** [value] to [digits] decimals with the BigDecimal rounding mode [roundingMode]. */
    @JvmStatic
    fun formatDecimal(digits: Any?, roundingMode: Int, value: Double): String {
        val scale = digits?.toString()?.toIntOrNull() ?: 0
        return try {
            BigDecimal(value.toString()).setScale(scale, RoundingMode.valueOf(roundingMode)).toPlainString()
        } catch (e: Exception) {
            value.toString()
        }
    }

    @JvmStatic
    fun formatPrice(digits: Any?, roundingMode: Int, value: Double): String = formatDecimal(digits, roundingMode, value)

    // ---- clock ----

    /**
     * The server's time: the monotonic clock (the base the offset is taken against when the common
     * data arrives) moved by the offset; the wall clock before any offset is set.
     */
    @JvmStatic
    fun currentTimeMillis(): Long =
        if (serverTimeOffset == 0L) System.currentTimeMillis() else System.nanoTime() / 1_000_000 + serverTimeOffset

    @JvmStatic
    fun currentTime(): Long = currentTimeMillis()

    @JvmStatic
    fun getCurrentTime(): Long = currentTimeMillis()

    @JvmStatic
    fun now(): Long = currentTimeMillis()

    @JvmStatic
    fun nowMillis(): Long = currentTimeMillis()

    @JvmStatic
    fun defaultTime(): Long = currentTimeMillis()

    @JvmStatic
    fun getDefaultTime(): Long = currentTimeMillis()

    @JvmStatic
    fun daysToMillis(days: Int): Long = days * DAY_MILLIS

    /** A month counts 30 days. */
    @JvmStatic
    fun monthsToMillis(months: Int): Long = months * 30 * DAY_MILLIS

    @JvmStatic
    fun getOffsetMillis(months: Int): Long = monthsToMillis(months)

    /** A span of [years] years of 365 days. */
    @JvmStatic
    fun timeSpan(years: Int): Long = years * 365 * DAY_MILLIS

    // ---- the same lookups under the names other callers use ----

    @JvmStatic
    fun color(owner: Any?, id: Int): Int = getColor(owner, id)

    @JvmStatic
    fun resolveColor(owner: Any?, id: Int): Int = getColor(owner, id)

    @JvmStatic
    fun drawable(id: Int, owner: Any?): Drawable = getDrawable(owner, id)

    @JvmStatic
    fun drawable(owner: Any?, id: Int): Drawable = getDrawable(owner, id)

    @JvmStatic
    fun getDrawableById(id: Int, owner: Any?): Drawable = getDrawable(owner, id)

    @JvmStatic
    fun getDrawableById(owner: Any?, id: Int): Drawable = getDrawable(owner, id)

    @JvmStatic
    fun assets(): AssetManager = appContext().assets

    @JvmStatic
    fun getCurrentTimeMillis(): Long = currentTimeMillis()

    @JvmStatic
    fun loadImage(view: ImageView, path: String?) = CommonUtils.loadImage(view, path)

    @JvmStatic
    fun loadImageRes(view: ImageView, resId: Int) = CommonUtils.loadResourceImage(view, resId)

    @JvmStatic
    fun loadImageWithOptions(path: String?, view: ImageView, options: RequestOptions?) =
        CommonUtils.loadImageIfOptions(path ?: "", view, options)

    // ---- wallet ----

    /** Account sign 2 is the free MT5 wallet, any other the MT5 wallet. */
    @JvmStatic
    fun walletTypeName(accountSign: Int?): WalletTypeSelection =
        if (accountSign == 2) WalletTypeSelection.WALLET_MT5_FREE else WalletTypeSelection.WALLET_MT5
}
