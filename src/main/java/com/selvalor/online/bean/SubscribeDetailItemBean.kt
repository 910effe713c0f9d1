/*
 * Parcelable subscription item whose type code selects its label, hint and icon. Types 1 to 4 map
 * to the price-arrives, price-rose, price-fell and hourly rise-fall resources. Any other value,
 * null included, falls back to the price-arrives set. getVolatilityList flattens the nested
 * volatility entries into strings.
 */
package com.selvalor.online.bean

import android.os.Parcelable

import com.selvalor.online.R
import com.fasterxml.jackson.annotation.AppRes

import kotlinx.android.parcel.Parcelize

@Parcelize
data class SubscribeDetailItemBean(var type: Int? = null, var volatility: MutableList<VolatilityBean?>? = null) : Parcelable {
    fun getName(): String {
        return when(type){
            1 ->  AppRes.getStringById(R.string.price_arrives)
            2 -> AppRes.getStringById(R.string.price_rose)
            3 -> AppRes.getStringById(R.string.price_fell)
            4 -> AppRes.getStringById(R.string.hour_rise_fall)

            else -> AppRes.getStringById(R.string.price_arrives)
        }
    }

    fun getHint(): String {
        return when(type){
            1 -> AppRes.getStringById(R.string.price_arrives_hint)
            2 -> AppRes.getStringById(R.string.price_rose_hint)
            3 -> AppRes.getStringById(R.string.price_fell_hint)
            4 -> AppRes.getStringById(R.string.hour_rise_fall_hint)

            else -> AppRes.getStringById(R.string.price_arrives_hint)
        }
    }

    fun getIcon(): Int {
        return when(type){
            1 ->  R.drawable.ic_price_arrives
            2 -> R.drawable.ic_price_rose
            3 -> R.drawable.ic_price_fell
            4 -> R.drawable.ic_hour_rise_fall

            else -> R.drawable.ic_price_arrives
        }
    }

    /**
     * Always returns a new list, which is empty when volatility is null.
     */
    fun getVolatilityList(): MutableList<String> {
        val list= mutableListOf<String>()
        volatility?.let {
            // A null entry or null money becomes the text "null" rather than being skipped, so the
            // result keeps one string per entry; a two-entry list whose second element is null
            // yields two strings, the second being "null".
            val result = it.map { volatility -> volatility?.money.toString() }
            list.addAll(result)
        }
        return list
    }

    override fun toString(): String {
        return "SubscribeDetailItemBean(type=$type, volatility=$volatility)"
    }
}
