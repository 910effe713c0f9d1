package com.lib.turms.ui.i18n

import android.view.View
import app.popup3.CallbackHolder
import com.selvalor.online.widget.dialog.ThreeArgDispatcher
import com.bumptech.glide.request.RequestOptions
import com.meltelor.library_base.bean.VarietiesBean
import com.meltelor.library_base.helper.SymbolCache
import com.lib.turms.ui.partChat.ChatFragment
import com.lib.turms.ui.partChat.PrivateChatFragment
import com.lib.turms.ui.partChat.PrivateChatListFragment
import com.lib.turms.ui.partChat.adapter.MessageAdapter2
import com.lib.turms.ui.partChat.helper.MessageInputHelper
import com.lib.turms.ui.partGeneral.bean.MessageBean
import com.lib.turms.ui.partGeneral.bean.MessagePart
import com.lib.turms.ui.partGeneral.bean.PresetMessageBean
import com.lib.turms.ui.partGeneral.bean.RoomMemberBean
import com.lib.turms.ui.view.MessageTextView

// Each index selects one of the lambda bodies served by this single function class.
class FunctionDispatcher(@JvmField val index: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Any index outside 0 to 13 falls to the else branch and yields Unit. A p1 of the wrong
        // type throws on the cast, and so does a null p1 in every branch but 11.
        return when (index) {
            // Indices 0 to 3 and 6 called TurmsI18nTextView.applyTextPair, ChatFragment.onAnnouncementClick,
            // PrivateChatFragment.copyMessagePart, PrivateChatListFragment.ignoreRequestError and
            // MessageInputHelper.getPresetContent, which those classes do not hold: dropped.
            4 -> with(MessageAdapter2) { (p1 as RoomMemberBean).toAdminPair() }
            5 -> MessageAdapter2.toListItem(p1 as MessageBean)
            7 -> MessageTextView.jumpTo(p1 as String)
            // The result is Unit whatever the call returns.
            8 -> {
                (p1 as RequestOptions).circleCrop()
                Unit
            }
            // Indices 9 and 10 run the same body.
            9 -> SymbolCache.getSymbol((p1 as String))
            10 -> SymbolCache.getSymbol((p1 as String))
            // This is the only nullable cast, so a null p1 yields null instead of throwing.
            11 -> (p1 as VarietiesBean.SymbolListBean?)?.symbolName
            // Index 12 called ZendeskStorageSerializer.a, a Zendesk internal the tree does not hold: dropped.
            // The result is Unit whatever the call returns.
            13 -> {
                (p1 as CallbackHolder).transform = ThreeArgDispatcher(3)
                Unit
            }
            // Indices 14 to 28 and the fallback called shrunk members (a, b, c, ...) of the Turms client's
            // ConversationService and GroupService, classes the tree does not hold: dropped.
            else -> Unit
        }
    }
}
