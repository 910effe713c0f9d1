/*
 * Central set of typed event keys for chat, room and connection changes. Each key is its own
 * instance of the generic util EventCode. Its type argument fixes at compile time which payload
 * may be posted and received with it: a MessageBean, a room or user id as Long, or a Pair. Because
 * this object is also named EventCode, it hides the simple name of the util class. For that reason
 * every declaration spells out the util class's full package name.
 */
package com.lib.turms.ui.event

import com.lib.turms.ui.partGeneral.bean.EditMessageBean
import com.lib.turms.ui.partGeneral.bean.MessageBean
import com.lib.turms.ui.partGeneral.bean.PrivateChatBean
import com.lib.turms.ui.partGeneral.bean.RoomBean
import com.lib.turms.ui.partGeneral.bean.RoomMemberBean

/**
 * The values are plain vals, so each key is created once when this object is first accessed and
 * then reused.
 */
object EventCode {
    // 收到正文
    val EVENT_NEW_MESSAGE: com.lib.turms.ui.util.EventCode<MessageBean> = com.lib.turms.ui.util.EventCode()

    // 收到我发出的正文
    val EVENT_MY_NEW_MESSAGE: com.lib.turms.ui.util.EventCode<MessageBean> = com.lib.turms.ui.util.EventCode()

    // 撤回正文
    val EVENT_MESSAGE_REVOKE: com.lib.turms.ui.util.EventCode<Long> = com.lib.turms.ui.util.EventCode()

    // 编辑正文
    val EVENT_MESSAGE_EDIT: com.lib.turms.ui.util.EventCode<EditMessageBean> = com.lib.turms.ui.util.EventCode()

    // 群信息变化
    val EVENT_ROOM_INFO: com.lib.turms.ui.util.EventCode<RoomBean> = com.lib.turms.ui.util.EventCode()

    // 群聊公告变化
    val EVENT_ROOM_ANNOUNCEMENT: com.lib.turms.ui.util.EventCode<Pair<Long, String?>> = com.lib.turms.ui.util.EventCode()

    // 群聊状态变化
    val EVENT_ROOM_MUTE_ALL: com.lib.turms.ui.util.EventCode<Pair<Long, Long>> = com.lib.turms.ui.util.EventCode()

    // 离开群聊
    val EVENT_LEAVE_GROUP: com.lib.turms.ui.util.EventCode<Long> = com.lib.turms.ui.util.EventCode()

    // 进入群聊
    val EVENT_JOIN_ROOM: com.lib.turms.ui.util.EventCode<Long> = com.lib.turms.ui.util.EventCode()

    // 禁言 成员
    val EVENT_MUTE_MEMBER: com.lib.turms.ui.util.EventCode<RoomMemberBean> = com.lib.turms.ui.util.EventCode()

    // rid  userId
    val EVENT_REMOVE_FROM_ROOM: com.lib.turms.ui.util.EventCode<Pair<Long, Long>> = com.lib.turms.ui.util.EventCode()

    // id
    val EVENT_REFRESH_MEMBER_LIST: com.lib.turms.ui.util.EventCode<Long> = com.lib.turms.ui.util.EventCode()
    /**
     * This key and EVENT_READ_TIME_UPDATE_NEW both carry a Long but are separate instances, so
     * senders and receivers must use the same one.
     */
    val EVENT_READ_TIME_UPDATE: com.lib.turms.ui.util.EventCode<Long> = com.lib.turms.ui.util.EventCode()

    /**
     * The payload has the same Pair<Boolean, Long> shape as the typing and leave-chat keys, so
     * only the key tells these events apart.
     */
    val EVENT_PRIVATE_READ_TIME_UPDATE: com.lib.turms.ui.util.EventCode<Pair<Boolean, Long>> = com.lib.turms.ui.util.EventCode()
    /// 聊天记录中提到你
    val EVENT_MENTIONED: com.lib.turms.ui.util.EventCode<MessageBean> = com.lib.turms.ui.util.EventCode()

    /**
     * The payload is a whole PrivateChatBean, the same type that EVENT_JOIN_PRIVATE_CHAT carries.
     */
    val EVENT_PRIVATE_CHAT_INFO: com.lib.turms.ui.util.EventCode<PrivateChatBean> = com.lib.turms.ui.util.EventCode()

    /// 正在输入
    val EVENT_UPDATE_TYPING: com.lib.turms.ui.util.EventCode<Pair<Boolean, Long>> = com.lib.turms.ui.util.EventCode()

    /// 加入私聊群
    val EVENT_JOIN_PRIVATE_CHAT: com.lib.turms.ui.util.EventCode<PrivateChatBean> = com.lib.turms.ui.util.EventCode()

    /// 离开私聊
    val EVENT_LEAVE_CHAT: com.lib.turms.ui.util.EventCode<Pair<Boolean, Long>> = com.lib.turms.ui.util.EventCode()

    /// 更新已读未读
    val EVENT_READ_TIME_UPDATE_NEW: com.lib.turms.ui.util.EventCode<Long> = com.lib.turms.ui.util.EventCode()

    /**
     * Any? as the payload type lets this event be posted with no value, so receivers must accept
     * null.
     */
    val EVENT_ONLINE: com.lib.turms.ui.util.EventCode<Any?> = com.lib.turms.ui.util.EventCode()
    /**
     * Like EVENT_ONLINE, this event carries an optional payload that may be null.
     */
    val EVENT_OFFLINE: com.lib.turms.ui.util.EventCode<Any?> = com.lib.turms.ui.util.EventCode()
}
