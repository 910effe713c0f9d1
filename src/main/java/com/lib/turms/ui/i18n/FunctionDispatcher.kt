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
import im.turms.client.model.proto.notification.TurmsNotification
import im.turms.client.service.ConversationService
import im.turms.client.service.GroupService
import kotlinx.serialization.json.g_2
import zendesk.android.internal.storage.ZendeskStorageSerializer

// Each index selects one of the lambda bodies served by this single function class.
class FunctionDispatcher(@JvmField val index: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Any index outside 0 to 28 falls to the else branch and is handled as group notification
        // data, so an unknown index is not rejected here. A p1 of the wrong type throws on the
        // cast, and so does a null p1 in every branch but 11.
        return when (index) {
            // Generic arguments are erased, so this cast checks only that p1 is a Pair.
            0 -> TurmsI18nTextView.applyTextPair(p1 as Pair<Nothing, Nothing>)
            1 -> ChatFragment.onAnnouncementClick(p1 as View)
            2 -> PrivateChatFragment.copyMessagePart(p1 as MessagePart)
            3 -> PrivateChatListFragment.ignoreRequestError(p1 as Int)
            4 -> MessageAdapter2.toAdminPair(p1 as RoomMemberBean)
            5 -> MessageAdapter2.toListItem(p1 as MessageBean)
            6 -> MessageInputHelper.getPresetContent(p1 as PresetMessageBean)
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
            12 -> ZendeskStorageSerializer.a((p1 as g_2))
            // The result is Unit whatever the call returns.
            13 -> {
                (p1 as CallbackHolder).setTransform(ThreeArgDispatcher(3))
                Unit
            }
            // Indices 14 through 28 and the else branch all take notification data.
            14 -> ConversationService.a((p1 as TurmsNotification.Data))
            15 -> ConversationService.b((p1 as TurmsNotification.Data))
            16 -> GroupService.l((p1 as TurmsNotification.Data))
            17 -> GroupService.c((p1 as TurmsNotification.Data))
            18 -> GroupService.g((p1 as TurmsNotification.Data))
            19 -> GroupService.r((p1 as TurmsNotification.Data))
            20 -> GroupService.s((p1 as TurmsNotification.Data))
            21 -> GroupService.d((p1 as TurmsNotification.Data))
            22 -> GroupService.k((p1 as TurmsNotification.Data))
            23 -> GroupService.j((p1 as TurmsNotification.Data))
            24 -> GroupService.i((p1 as TurmsNotification.Data))
            25 -> GroupService.o((p1 as TurmsNotification.Data))
            26 -> GroupService.q((p1 as TurmsNotification.Data))
            27 -> GroupService.b((p1 as TurmsNotification.Data))
            28 -> GroupService.n((p1 as TurmsNotification.Data))
            else -> GroupService.h((p1 as TurmsNotification.Data))
        }
    }
}
