/*
 * Opens the chatroom screen for a private room by wrapping the image url, name and room id in a
 * VipRoomBean.
 */
package com.selvalor.online.utils.helper

import android.content.Context
import android.os.Bundle
import com.selvalor.online.bean.VipRoomBean
import com.selvalor.online.ui.find.child.chatroom.ChatroomActivity

class PrivateChatroomAction(
    private val context: Context,
    private val imageUrl: String,
    private val name: String,
    private val roomId: String,
) : () -> Unit {
    override fun invoke() {
        val bundle = Bundle()
        // roomId is carried in the room_id field and name in name, inside the vipRoomBean
        // parcelable.
        val vipRoomBean = VipRoomBean(
            img_url = imageUrl,
            name = name,
            room_id = roomId
        )
        // The screen gets only this parcelable under vipRoomBean; no separate room id or name
        // extras are added.
        bundle.putParcelable("vipRoomBean", vipRoomBean)
        InternalJumpHelper.safeLaunchActivity(context, ChatroomActivity::class.java, bundle)
    }
}
