/*
 * Maps an integer action code to a small UI or formatting task on an untyped argument, returning
 * either Unit or a computed value. Each branch casts p1 to the type it needs, so the caller must
 * pass a matching argument or the cast throws. Several codes post EventMessage events for the
 * verification flow. Others set text, visibility or animation state on views or show toasts, and a
 * few build values such as index ranges, name pairs, a gift bean or a masked string.
 */
package com.selvalor.online.ui.mine.child

import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.selvalor.online.R
import com.selvalor.online.bean.ItemBDCGiftBean
import com.selvalor.online.utils.helper.HedgingAccountHelper
import com.coorchice.library.SuperTextView
import com.meltelor.core.network.AppException
import com.meltelor.library_base.bean.UploadResult
import com.meltelor.library_base.utils.CommonUtils
import com.fasterxml.jackson.annotation.AppRes
import com.lib.socket.bean.TickBean
import app.data.filter.StringUtils
import app.events.EventHelper
import app.util.view.isTrue
import app.util.view.setClick
import app.util.view.toGone
import app.util.view.toVisible
import event.EventMessage
import com.selvalor.online.utils.ResourceUtils
import com.selvalor.online.utils.ToastHelper
class PopupClickHandler(private val action: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (action) {
            // Installs a click listener rather than posting at once; the event is sent only when
            // the view is later tapped.
            0 -> {
                (p1 as View).setClick {
                    EventHelper.post(EventMessage("event_verification_left"))
                }
                Unit
            }
            1 -> {
                EventHelper.post(EventMessage("event_verification_dismiss"))
                Unit
            }
            2 -> {
                EventHelper.post(EventMessage("event_verification_left"))
                Unit
            }
            // Range from 0 to five before the end: a 10-character string gives 0..5, and a string
            // shorter than 5 gives an empty range.
            3 -> IntRange(0, (p1 as String).length - 5)
            4 -> {
                EventHelper.post(EventMessage("event_qr_code_result", p1 as String))
                Unit
            }
            5 -> {
                (p1 as TextView).text = AppRes.getStringById(R.string.socket1)
                Unit
            }
            6 -> {
                (p1 as TextView).text = AppRes.getStringById(R.string.socket2)
                Unit
            }
            7 -> {
                StringUtils.copyToClipboard(AppRes.getStringById(R.string.mt5_download_url))
                CommonUtils.showToastIfNotNull(AppRes.getStringById(R.string.copy_success))
                Unit
            }
            8 -> {
                (p1 as LinearLayout).toVisible()
                Unit
            }
            9 -> {
                (p1 as View).toVisible()
                Unit
            }
            10 -> {
                (p1 as SuperTextView).text = AppRes.getStringById(R.string.wallet_mt5_title)
                Unit
            }
            11 -> (p1 as Pair<*, *>).first as String?
            12 -> {
                // Codes 12 to 14 pair the tick's name, with null read as an empty string, with its
                // bid, its ask or false.
                val tickBean = p1 as TickBean
                (tickBean.name ?: "") to tickBean.bid
            }
            13 -> {
                val tickBean = p1 as TickBean
                (tickBean.name ?: "") to tickBean.ask
            }
            14 -> {
                val tickBean = p1 as TickBean
                (tickBean.name ?: "") to false
            }
            15-> {
                (p1 as View).toGone()
                Unit
            }
            16-> {
                (p1 as View).toVisible()
                Unit
            }
            17->{
                CommonUtils.showToastIfNotNull(AppRes.getStringById(R.string.share_fail))
                Unit
            }
            18->{
                (p1 as ImageView).clearAnimation()
                Unit
            }
            // Makes a non-null animation restart forever and keep its end state; a null animation
            // is skipped and Unit is still returned.
            19->{
                (p1 as Animation?)?.apply {
                    repeatMode = Animation.RESTART
                    repeatCount = Animation.INFINITE
                    fillAfter = true
                }
                Unit
            }
            20->{
                (p1 as ImageView).clearAnimation()
                Unit
            }
            21->{
                CommonUtils.showToastIfNotNull(AppRes.getStringById(R.string.share_fail))
                Unit
            }
            22->{
                CommonUtils.showToastIfNotNull(AppRes.getStringById(R.string.share_fail))
                Unit
            }
            23->{
                 // Builds a gift bean from the Int as text and the localized integral label.
                 ItemBDCGiftBean((p1 as Int).toString(), ResourceUtils.getString(R.string.integral))
            }
            24->{
                Unit
            }
            // Hides the view unless isTrue holds for isEnable of the hedging info, which is read
            // as null when no hedging info is returned.
            25->{
                (p1 as View).visibility =
                    if (!HedgingAccountHelper.getHedgingInfo()?.isEnable.isTrue()) View.GONE else View.VISIBLE
                Unit
            }
            26->{
                IntRange(0, (p1 as String).length - 5)
            }
            27->{
                ToastHelper.show((p1 as AppException).errorMsg)
                Unit
            }
            28->{
                val data=p1 as String
                // Masks all but the first character, so "abcd" becomes "a***", while a string of
                // length 0 or 1 is returned unchanged.
                if (data.length>1) data.first() + "*".repeat(data.length - 1) else data
            }
            else -> (p1 as UploadResult).id.toString()
        }
    }
}
