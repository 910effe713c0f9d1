/*
 * Holds one chat-list entry: an optional user, relation and status message. Two beans are equal
 * when all three fields are equal, and hashCode folds the same three fields with factor 31.
 */
package com.selvalor.online.ui.live.helper

class ChatListBean {

    var user: UserInfoBean? = null
    var relation: RelationBean? = null
    var message: ChatroomStatusMessageBean? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatListBean) return false

        if (user != other.user) return false
        if (relation != other.relation) return false
        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field counts as 0, so a bean with all fields null hashes to 0.
        var result = user?.hashCode() ?: 0
        result = 31 * result + (relation?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ChatListBean(user=$user, relation=$relation, message=$message)"
    }
}
