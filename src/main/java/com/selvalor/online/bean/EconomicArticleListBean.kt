/*
 * Holds one article record as read by Gson, with JSON keys mapped through SerializedName where
 * they differ from the property names, and is Parcelable so it can be passed between Android
 * components. Besides text, media and paragraph lists, it carries price levels as strings and
 * opinion scores as ints. Its one derived value, timeStamp, comes from date, hour and timezone
 * through a formatter shared by all instances.
 */
package com.selvalor.online.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.TimeZone
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes only the constructor properties, so timeStamp, declared in the body, is not
 * parceled and is recomputed on first read after unparceling.
 */
@Parcelize
data class EconomicArticleListBean(

    var xmlArticleId: Long? = null,
    var type: String? = null,
    var status: String? = null,
    var id: String? = null,
    var date: String? = null,//时间
    var hour: String? = null,
    var timezone: String? = null,
    var author: String? = null,
    var media: String? = null,
    var mediaType: String? = null,

    @SerializedName("media_list")
    var mediaList: List<MediaBean>? = null,
    var title: String? = null,//标题
    var summary: String? = null,
    var keywords: String? = null,//关键字
    var lang: String? = null,

    @SerializedName("paragraph_list")
    var paragraphList: List<ParagraphBean>? = null,

    var resistance3: String? = null,
    var resistance2: String? = null,
    var resistance1: String? = null,
    var last: String? = null,
    var pivot: String? = null,
    var support1: String? = null,
    var support2: String? = null,
    var support3: String? = null,

    @SerializedName("opinionIntra_day")
    var opinionIntraDay: Int? = null,
    @SerializedName("opinion_st")
    var opinionST: Int? = null,
    @SerializedName("delta_st")
    var deltaST: Int? = null,
    @SerializedName("opinion_mt")
    var opinionMT: Int? = null,
    @SerializedName("delta_mt")
    var deltaMT: Int? = null,

    var absolute1: String? = null,
    var absolute2: String? = null,
    var pips1: String? = null,
    var pips2: String? = null,
    var percent1: String? = null,
    var percent2: String? = null,

    @SerializedName("code_isin")
    var codeISIN: String? = null,
    @SerializedName("code_ric")
    var codeRIC: String? = null,
    @SerializedName("code_ticker")
    var codeTICKER: String? = null,
    var country: String? = null,
    var name: String? = null,
    var product: String? = null,
    var term: String? = null,
    var currency: String? = null,

    @SerializedName("xml_id")
    var xmlId: String? = null

) : Parcelable {

    companion object {
        /**
         * No Locale is passed, so the device default locale is used; the pattern expects eight
         * digits of year, month and day, a space, then 24-hour hour and minute.
         */
        @SuppressLint("SimpleDateFormat")
        private val sdf = SimpleDateFormat("yyyyMMdd HH:mm")
    }

    // Lazily parsed from date and hour in the article's timezone; stays null if parsing fails
    var timeStamp: Long? = null
        get() {
            if (field == null) {
                // A ParseException is caught here, so the field stays null and the next read tries
                // again.
                try {
                    if ((field ?: 0L) <= 0L) {
                        // The lock keeps threads from sharing the non-thread-safe formatter and
                        // from swapping its timezone between the next two lines.
                        field = synchronized(sdf) {
                        // An unrecognized timezone ID makes getTimeZone fall back to GMT.
                        sdf.timeZone = TimeZone.getTimeZone(timezone)
                        sdf.parse("$date $hour")?.time
                        }
                    }
                } catch (e: Exception) {
                }
            }
            return field
        }
        private set
}
