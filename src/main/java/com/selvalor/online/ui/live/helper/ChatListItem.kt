package com.selvalor.online.ui.live.helper

/**
 * One row of the private chat room list: the other user, the relation to them (role, unread
 * count) and the last message.
 */
class ChatListItem(
    @JvmField var user: UserInfoBean? = null,
    @JvmField var relation: RelationBean = RelationBean(),
    @JvmField var message: ChatroomStatusMessageBean? = null
)
