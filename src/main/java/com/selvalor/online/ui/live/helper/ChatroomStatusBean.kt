package com.selvalor.online.ui.live.helper

/**
 * The chat room status lists (users and their last messages) are matched by user id: these give
 * the map entries they are looked up by.
 */
class ChatroomStatusBean {
    companion object {
        /** A user by its id. */
        @JvmStatic
        fun toUserPair(user: UserInfoBean): Pair<String?, UserInfoBean> = user.id to user

        /** A message by the id of the user who sent it. */
        @JvmStatic
        fun toMessagePair(message: ChatroomStatusMessageBean): Pair<String?, ChatroomStatusMessageBean> =
            message.senderId to message
    }
}
