package app.mapping2

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.analytics.NamedValue
import app.events.EventBus
import com.lib.turms.ktUtil.gone
import com.lib.turms.ktUtil.visible
import com.selvalor.online.R
import com.selvalor.online.bean.inter.InviteOrderListEntity
import com.selvalor.online.ui.live.redPacket.bean.LiveGiftConfig
import com.fasterxml.jackson.annotation.AppRes

/** Single-argument function whose behaviour is selected by [kind]. */
class ResultMapper(val kind: Int) : (Any?) -> Any? {
    /**
     * Casts p1 to the type that kind expects, so a mismatched argument throws ClassCastException.
     * Any kind not listed, negatives included, returns Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // The nullable cast lets a null config map to null instead of throwing.
            1 -> return (p1 as LiveGiftConfig?)?.redEnvelopeText
            // Only the exact string "0" gives the R.string.immediately text. Any other value, e.g.
            // "15", goes to TextHelper.concat with a single space and the R.string.minute text.
            2 -> return (p1 as String).let { if (it == "0") AppRes.getStringById(R.string.immediately) else android.support.v4.media.TextHelper.concat(it, " ", AppRes.getStringById(R.string.minute)) }
            3 -> return (p1 as InviteOrderListEntity).dateText
            4 -> {
                // Kinds 4, 5, 8 and 9 only check the argument's type and return a fixed value.
                // Kind 5 gives an empty string, the others Unit.
                p1 as View
                return Unit
            }
            5 -> {
                p1 as Int
                return ""
            }
            8 -> {
                p1 as Boolean
                return Unit
            }
            9 -> {
                p1 as Throwable
                return Unit
            }
            19 -> {
                // The event is posted only when p1 does not start with ".". The result is Unit
                // either way.
                if (!(p1 as String).startsWith(".")) {
                    EventBus.post(NamedValue("event_calculator_profit_point", p1))
                }
                return Unit
            }
            // Kinds 20, 21 and 24 require a ConstraintLayout, while kind 22 accepts any View.
            20 -> {
                (p1 as ConstraintLayout).gone()
                return Unit
            }
            21 -> {
                (p1 as ConstraintLayout).gone()
                return Unit
            }
            22 -> {
                (p1 as View).gone()
                return Unit
            }
            23 -> {
                (p1 as View).visible()
                return Unit
            }
            24 -> {
                (p1 as ConstraintLayout).gone()
                return Unit
            }
            // Kinds 0, 6, 7, 10 to 18 and 25 to 28 and the old last branch called ComplexStorage.b,
            // AvatarImageView.a, FileView.b, ImageViewerView.a and other members of Zendesk's storage, UI,
            // network and conversation internals (and kotlinx.serialization.json.g_2), which the tree and the
            // served libraries do not hold: dropped.
            else -> return Unit
        }
    }
}
