/*
 * Declares what each chat message row type supplies to the list. checkType decides whether a
 * position and item belong to the type, getItemViewBase builds the row view, and the two
 * bindViewBase overloads fill it, one also taking a payload list. handleContinuousMessage receives
 * grouping, role and greeting flags for the row.
 */
package com.lib.turms.ui.partChat.adapter.type.base

import android.view.View
import android.view.ViewGroup

import com.lib.turms.ui.partChat.adapter.MessageHolder
import com.lib.turms.ui.partChat.bean.MessageListBean

import im.turms.client.model.proto.constant.GroupMemberRole

interface BaseMsgItemInterf {

    fun handleContinuousMessage(holder: MessageHolder, isContinuous: Boolean, isTimeContinuous: Boolean, role: GroupMemberRole, isGroupLastItem: Boolean, isMyMember: Boolean, isGreet: Boolean)

    fun checkType(position: Int, item: MessageListBean): Boolean

    fun getItemViewBase(parent: ViewGroup): View

    fun bindViewBase(holder: MessageHolder, position: Int, item: MessageListBean, role: GroupMemberRole)

    fun bindViewBase(holder: MessageHolder, position: Int, item: MessageListBean, role: GroupMemberRole, payloads: MutableList<Any>)
}
