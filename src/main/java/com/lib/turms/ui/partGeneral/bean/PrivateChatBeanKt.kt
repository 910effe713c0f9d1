/*
 * Maps a possibly null ExtraRole to display choices: whether to show a special tag, a default
 * avatar and a tag icon resource.
 */
@file:JvmName("PrivateChatBeanKt")

package com.lib.turms.ui.partGeneral.bean

import com.lib.turms.R

fun ExtraRole?.isSpecialTag() = this == ExtraRole.OWNER
        || this == ExtraRole.PERSONAL_MANAGER
        || this == ExtraRole.CUSTOMER
        || this == ExtraRole.SALE

/**
 * OWNER is tagged but falls through to the generic default avatar, as do null and untagged roles.
 */
fun ExtraRole?.specialDefaultIcon() = when (this) {
    ExtraRole.PERSONAL_MANAGER -> R.mipmap.ic_live_chat_head_customer_service
    ExtraRole.CUSTOMER -> R.mipmap.ic_live_chat_head_customer_service
    ExtraRole.SALE -> R.mipmap.ic_live_chat_head_sale
    else -> R.mipmap.chat_icon_user_icon_default
}

/**
 * Returns null exactly for the roles isSpecialTag rejects.
 */
fun ExtraRole?.specialTagIcon(): Int? {
    return when (this) {
        ExtraRole.PERSONAL_MANAGER -> R.mipmap.icon_chatroom_customer
        ExtraRole.CUSTOMER -> R.mipmap.icon_chatroom_customer
        ExtraRole.SALE -> R.mipmap.icon_chatroom_sale
        ExtraRole.OWNER -> R.mipmap.icon_chatroom_owner
        else -> null
    }
}
