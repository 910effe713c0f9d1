/*
 * Holds one private conversation's owner, target and read date, built directly or copied from a
 * PrivateConversation, with value equality over all three fields.
 */
package com.lib.turms.ui.partGeneral.bean

import im.turms.client.model.proto.model.conversation.PrivateConversation

data class ReadMessageBean (
        val ownerId: Long? = null,
        val targetId: Long? = null,
        val readDate: Long? = null
) {

    constructor(conversation: PrivateConversation) : this(conversation.ownerId, conversation.targetId, conversation.readDate)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReadMessageBean) return false

        if (ownerId != other.ownerId) return false
        if (targetId != other.targetId) return false
        if (readDate != other.readDate) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the three fields with multiplier 31, using 0 for a null field, so beans equal
        // by equals hash alike.
        var result = ownerId?.hashCode() ?: 0
        result = 31 * result + (targetId?.hashCode() ?: 0)
        result = 31 * result + (readDate?.hashCode() ?: 0)
        return result
    }

}
