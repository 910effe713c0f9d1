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
import com.fasterxml.jackson.annotation.c_2
import java.io.FileReader
import kotlinx.serialization.json.g_2
import zendesk.analyticskit.android.internal.storage.AnalyticsStorage
import zendesk.android.ZendeskCredentialsKt
import zendesk.android.internal.network.NetworkModule
import zendesk.conversationkit.android.internal.EffectMapper
import zendesk.conversationkit.android.model.Conversation
import zendesk.storage.android.internal.ComplexStorage
import zendesk.ui.android.conversation.avatar.AvatarImageRendering
import zendesk.ui.android.conversation.avatar.AvatarImageView
import zendesk.ui.android.conversation.file.FileRendering
import zendesk.ui.android.conversation.file.FileView
import zendesk.ui.android.conversation.imagerviewer.ImageViewerRendering
import zendesk.ui.android.conversation.imagerviewer.ImageViewerView
import zendesk.ui.android.conversation.item.ItemGroupRendering
import zendesk.ui.android.conversation.item.ItemGroupView
import zendesk.ui.android.conversation.item.ItemRendering
import zendesk.ui.android.conversation.item.ItemView
import zendesk.ui.android.conversation.messagesdivider.MessagesDividerRendering
import zendesk.ui.android.conversation.messagesdivider.MessagesDividerView
import zendesk.ui.android.conversation.quickreply.QuickReplyOptionRendering
import zendesk.ui.android.conversation.quickreply.QuickReplyOptionView
import zendesk.ui.android.conversation.quickreply.QuickReplyRendering
import zendesk.ui.android.conversation.quickreply.QuickReplyView
import zendesk.ui.android.conversation.typingindicatorcell.TypingIndicatorCellRendering
import zendesk.ui.android.conversation.typingindicatorcell.TypingIndicatorCellView

/** Single-argument function whose behaviour is selected by [kind]. */
class ResultMapper(val kind: Int) : (Any?) -> Any? {
    /**
     * Casts p1 to the type that kind expects, so a mismatched argument throws ClassCastException.
     * Any kind not listed, negatives included, falls to the last branch.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return ComplexStorage.b(p1 as FileReader)
            // The nullable cast lets a null config map to null instead of throwing.
            1 -> return (p1 as LiveGiftConfig?)?.redEnvelopeText
            // Only the exact string "0" gives the R.string.immediately text. Any other value, e.g.
            // "15", goes to a_2.D with a single space and the R.string.minute text.
            2 -> return (p1 as String).let { if (it == "0") c_2.A(R.string.immediately) else android.support.v4.media.a_2.D(it, " ", c_2.A(R.string.minute)) }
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
            6 -> return AvatarImageView.a(p1 as AvatarImageRendering)
            7 -> return FileView.b(p1 as FileRendering)
            8 -> {
                p1 as Boolean
                return Unit
            }
            9 -> {
                p1 as Throwable
                return Unit
            }
            10 -> return ImageViewerView.a(p1 as ImageViewerRendering)
            11 -> return ItemGroupView.a(p1 as ItemGroupRendering)
            12 -> return ItemView.a(p1 as ItemRendering)
            13 -> return MessagesDividerView.b(p1 as MessagesDividerRendering)
            14 -> return QuickReplyOptionView.e(p1 as QuickReplyOptionRendering)
            15 -> return QuickReplyOptionView.a(p1 as QuickReplyOptionRendering)
            16 -> return QuickReplyOptionView.b(p1 as QuickReplyOptionRendering)
            17 -> return QuickReplyView.b(p1 as QuickReplyRendering)
            18 -> return TypingIndicatorCellView.a(p1 as TypingIndicatorCellRendering)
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
            25 -> return AnalyticsStorage.a(p1 as g_2)
            26 -> return ZendeskCredentialsKt.a(p1 as g_2)
            27 -> return NetworkModule.a(p1 as g_2)
            // Kind 28 uses EffectMapper.R. Every other unmatched kind uses EffectMapper.D.
            28 -> return EffectMapper.R(p1 as Conversation)
            else -> return EffectMapper.D(p1 as Conversation)
        }
    }
}
