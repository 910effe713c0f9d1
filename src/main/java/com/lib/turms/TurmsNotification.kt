/*
 * Receives connection, message and server-notification callbacks from the Turms client and turns
 * them into app events posted through EventCode. Going online or offline also updates
 * TurmsConnection, and going offline records the time in Turms.lastConnectTime. Incoming chat
 * messages are wrapped in MessageBean, and messages from someone else that mention or reply to the
 * current user raise EVENT_MENTIONED before EVENT_NEW_MESSAGE. Server notifications are dispatched
 * on the request kind, and kinds not listed are ignored.
 */
package com.lib.turms

import com.lib.turms.ktUtil.getLogWTF
import com.lib.turms.ktUtil.getOrZero
import com.lib.turms.main.builder.TurmsMessageListener
import com.lib.turms.ui.event.EventCode
import com.lib.turms.ui.partGeneral.bean.EditMessageBean
import com.lib.turms.ui.partGeneral.bean.MentionPart
import com.lib.turms.ui.partGeneral.bean.MessageBean
import com.lib.turms.ui.partGeneral.bean.ReplyPart
import im.turms.client.model.MessageAddition
import im.turms.client.model.SessionCloseInfo
import im.turms.client.model.proto.model.message.Message
import im.turms.client.model.proto.request.TurmsRequest

object TurmsNotification : TurmsMessageListener {
    override fun online() {
        EventCode.EVENT_ONLINE.post()
        TurmsConnection.onConnect()
        getLogWTF("Turms online")
    }

    override fun offline(info: SessionCloseInfo) {
        EventCode.EVENT_OFFLINE.post()
        TurmsConnection.onDisconnect()
        Turms.lastConnectTime = System.currentTimeMillis()
        getLogWTF("Turms offline $info")
    }

    /**
     * @param message Message
     * @param addition MessageAddition
     */
    override fun message(message: Message, addition: MessageAddition) {
        // System messages produce no event at all, not even EVENT_NEW_MESSAGE.
        if (message.isSystemMessage) return
        val bean = MessageBean(message)
        // The user's own messages skip the mention check, so replying to oneself does not raise
        // EVENT_MENTIONED.
        if (!TurmsUser.isMyUserId(bean.userId)) {
            // a mention or a reply aimed at the current user
            val hasMention = bean.message?.partList.orEmpty().any {
                // Part type 1 is read as a MentionPart and type 2 as a ReplyPart; a part of any
                // other type does not count, and one matching part is enough for any() to stop.
                if (it.type == 1) {
                    return@any TurmsUser.isMyUserId(MentionPart(it).mentionUserId)
                }
                if (it.type == 2) {
                    return@any TurmsUser.isMyUserId(ReplyPart(it).getReplyUserId())
                }
                false
            }
            if (hasMention) {
                EventCode.EVENT_MENTIONED.post(bean)
            }
        }
        // Posted for every non-system message, including the user's own, after any mention event.
        EventCode.EVENT_NEW_MESSAGE.post(bean)
    }

    /**
     * @param notification TurmsRequest
     */
    override fun notification(notification: TurmsRequest) {
        when (notification.kindCase) {
            TurmsRequest.KindCase.UPDATE_MESSAGE_REQUEST -> {
                // A recall date above zero takes priority: the update is posted as a revoke even
                // if it also carries text, and an update with neither a recall date nor text posts
                // nothing.
                if (notification.updateMessageRequest.recallDate.getOrZero() > 0) {
                    EventCode.EVENT_MESSAGE_REVOKE.post(notification.updateMessageRequest.messageId)
                } else if (!notification.updateMessageRequest.text.isNullOrEmpty()) {
                    EventCode.EVENT_MESSAGE_EDIT.post(EditMessageBean(notification.updateMessageRequest))
                }
            }
            TurmsRequest.KindCase.UPDATE_GROUP_REQUEST -> {
                if (notification.updateGroupRequest.hasAnnouncement()) {
                    // The `?: return` leaves notification() without posting anything when the
                    // announcement is null.
                    EventCode.EVENT_ROOM_ANNOUNCEMENT.post(Pair(notification.updateGroupRequest.groupId, notification.updateGroupRequest.announcement ?: return))
                } else if (!notification.updateGroupRequest.hasGroupName() && !notification.updateGroupRequest.hasIntro() && !notification.updateGroupRequest.hasMinimumScore() && !notification.updateGroupRequest.hasGroupTypeId()) {
                    EventCode.EVENT_ROOM_MUTE_ALL.post(Pair(notification.updateGroupRequest.groupId, notification.updateGroupRequest.muteEndDate))
                }
            }
            TurmsRequest.KindCase.DELETE_GROUP_MEMBER_REQUEST -> {
                // Only the removal of the current account is reported, as leaving the group;
                // removals of other members post nothing.
                if (TurmsUser.account == notification.deleteGroupMemberRequest.memberId) {
                    EventCode.EVENT_LEAVE_GROUP.post(notification.deleteGroupMemberRequest.groupId)
                }
            }
            TurmsRequest.KindCase.CREATE_TWO_RELATIONSHIP_REQUEST -> {
                notification.createTwoRelationshipRequest
                // Posted with a null payload.
                EventCode.EVENT_JOIN_PRIVATE_CHAT.post(null)
            }
            TurmsRequest.KindCase.DELETE_RELATIONSHIP_REQUEST ->{
                // The Pair carries false as its first value and the sender of the deletion as its
                // second.
                EventCode.EVENT_LEAVE_CHAT.post(Pair(false, notification.deleteRelationshipRequest.fromId))
            }
            TurmsRequest.KindCase.UPDATE_TYPING_STATUS_REQUEST -> {
                EventCode.EVENT_UPDATE_TYPING.post(Pair(notification.updateTypingStatusRequest.isGroupMessage, notification.updateTypingStatusRequest.fromId))
            }
            TurmsRequest.KindCase.UPDATE_CONVERSATION_REQUEST -> {
                // Only the read date is posted, without the conversation it belongs to.
                EventCode.EVENT_READ_TIME_UPDATE_NEW.post(notification.updateConversationRequest.readDate)
            }
            else -> {}
        }
    }
}
