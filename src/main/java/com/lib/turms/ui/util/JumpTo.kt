/*
 * Opens the chat library's screens by starting activities with named extras, one method per
 * destination, each choosing the target activity class and packing its arguments as key-value
 * pairs. Room-level pages receive "id", and often the whole room bean and the viewer's role, while
 * member-level pages receive "roomId" and "userId" instead. The object keeps no state. The one
 * exception to direct launching is outerPage, which hands off to a handler held on Turms.
 */
package com.lib.turms.ui.util

import android.app.Activity
import android.content.Context

import com.lib.turms.Turms
import com.lib.turms.ktUtil.startActivity
import com.lib.turms.ktUtil.startActivityForResult
import com.lib.turms.result.StartType
import com.lib.turms.ui.partChat.ChatActivity
import com.lib.turms.ui.partGeneral.bean.ChatConfigBean
import com.lib.turms.ui.partGeneral.bean.RoomBean
import com.lib.turms.ui.partGeneral.bean.RoomMemberBean
import com.lib.turms.ui.partMain.ChatroomListActivity
import com.lib.turms.ui.partMain.ChatroomListMoreActivity
import com.lib.turms.ui.partRoomInfo.MemberMuteActivity
import com.lib.turms.ui.partRoomInfo.RoomAnnouncementActivity
import com.lib.turms.ui.partRoomInfo.RoomInfoActivity
import com.lib.turms.ui.partRoomInfo.RoomMemberBannedListActivity
import com.lib.turms.ui.partRoomInfo.RoomMemberDetailActivity
import com.lib.turms.ui.partRoomInfo.RoomMemberListActivity
import com.lib.turms.ui.partRoomInfo.RoomMuteActivity
import com.lib.turms.ui.partSplash.ChatSplashActivity

import im.turms.client.model.proto.constant.GroupMemberRole

/**
 * These inline functions take no lambda parameters, so the compiler would warn that inlining gains
 * nothing; the suppression silences that warning.
 */
@Suppress("NOTHING_TO_INLINE")
object JumpTo {

    /**
     * The id is read from the bean, so a null bean sends a null "id" alongside the null "bean".
     */
    inline fun chatroomAnnouncement(context: Context, bean: RoomBean?, role: GroupMemberRole? = null) {
        context.startActivity(
            RoomAnnouncementActivity::class.java,
            "id" to bean?.id,
            "bean" to bean,
            "role" to role
        )
    }

    /**
     * Same extras as chatroomInfo plus "fromType", but launched for a result with "code" as the
     * request code, so the caller can react when the info screen returns.
     */
    internal inline fun chatroomInfoForResult(activity: Activity, bean: RoomBean?, role: GroupMemberRole? = null, fromType: Int?, code: Int) {
        activity.startActivityForResult(
            code,
            RoomInfoActivity::class.java,
            "id" to bean?.id,
            "bean" to bean,
            "role" to role,
            "fromType" to fromType
        )
    }

    /**
     * Internal, bean-based variant; the public overload below sends only the id.
     */
    internal inline fun chatroomInfo(context: Context, bean: RoomBean?, role: GroupMemberRole? = null) {
        context.startActivity(
            RoomInfoActivity::class.java,
            "id" to bean?.id,
            "bean" to bean,
            "role" to role
        )
    }

    // type 1: black list
    inline fun chatroomBlackList(context: Context, id: Long?, myRole: GroupMemberRole? = null, fromType: Int? = null) {
        // Shares RoomMemberBannedListActivity with chatroomMuteList; the two differ only in the
        // "type" extra.
        context.startActivity(RoomMemberBannedListActivity::class.java,
            "id" to id,
            "role" to myRole,
            "type" to 1,
            "fromType" to fromType
        )
    }

    // type 0: mute list
    inline fun chatroomMuteList(context: Context, id: Long?, myRole: GroupMemberRole? = null, fromType: Int? = null) {
        context.startActivity(RoomMemberBannedListActivity::class.java,
            "id" to id,
            "role" to myRole,
            "type" to 0,
            "fromType" to fromType
        )
    }

    /**
     * Unlike the banned-list methods, fromType has no default here, so every caller must pass it
     * explicitly, even if as null.
     */
    inline fun chatroomMemberList(context: Context, id: Long?, role: GroupMemberRole? = null, fromType: Int?) {
        context.startActivity(RoomMemberListActivity::class.java,
            "id" to id,
            "role" to role,
            "fromType" to fromType
        )
    }

    /**
     * The room id comes from the member bean's groupId and is sent under "roomId", not the "id"
     * key the room pages use.
     */
    internal inline fun chatroomMemberDetail(context: Context, bean: RoomMemberBean?, myRole: GroupMemberRole? = null) {
        context.startActivity(RoomMemberDetailActivity::class.java,
            "roomId" to bean?.groupId,
            "userId" to bean?.userId,
            "bean" to bean,
            "role" to myRole
        )
    }

    /**
     * When Turms.startActivity is unset the safe call makes this a silent no-op; type and params
     * are forwarded unchanged.
     */
    fun outerPage(context: Context, type: StartType, params: Map<String, String>) {
        Turms.startActivity?.invoke(context, type, params)
    }

    /**
     * Launches the room list with no extras.
     */
    fun roomList(context: Context) {
        context.startActivity(
            ChatroomListActivity::class.java,
        )
    }

    internal inline fun moreRoom(context: Context) {
        context.startActivity(ChatroomListMoreActivity::class.java)
    }

    /**
     * name and icon default to null, so a caller with only an id can still open the chat.
     */
    fun chat(context: Context, id: Long?, name: String? = null, icon: String? = null) {
        context.startActivity(
            ChatActivity::class.java,
            "id" to id,
            "name" to name,
            "icon" to icon
        )
    }

    /**
     * Public overload that sends only "id", with no bean or role, unlike the internal bean-based
     * chatroomInfo.
     */
    fun chatroomInfo(context: Context, id: Long?) {
        context.startActivity(
            RoomInfoActivity::class.java,
            "id" to id
        )
    }

    /**
     * Same keys as the bean-based overload but without a "bean" extra, for callers that only hold
     * the two ids.
     */
    inline fun chatroomMemberDetail(context: Context, groupId: Long?, userId: Long?, myRole: GroupMemberRole? = null) {
        context.startActivity(RoomMemberDetailActivity::class.java,
            "roomId" to groupId,
            "userId" to userId,
            "role" to myRole
        )
    }

    fun muteUser(context: Context, roomId: Long?, userId: Long?, userName: String?) {
        context.startActivity(MemberMuteActivity::class.java,
            "roomId" to roomId,
            "userId" to userId,
            "userName" to userName
        )
    }

    /**
     * Uses the "roomId" key, matching muteUser rather than the room pages' "id".
     */
    fun muteRoom(context: Context, roomId: Long?) {
        context.startActivity(RoomMuteActivity::class.java,
            "roomId" to roomId
        )
    }

    /**
     * bean is non-null, so the splash screen always receives a config extra.
     */
    inline fun splash(context: Context, bean: ChatConfigBean) {
        context.startActivity(
            ChatSplashActivity::class.java,
            "bean" to bean
        )
    }

}
