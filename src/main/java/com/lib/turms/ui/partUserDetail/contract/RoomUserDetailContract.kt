/*
 * Declares the MVP contract for a room member's detail screen. The View receives results such as
 * the member's info, the viewer's own role, and the outcome of admin actions, while the Presenter
 * performs the matching requests. Presenter methods such as getRoomMemberInfo, removeUser and
 * setRoleManager take no room or user id, so setId supplies them. setMuteUser instead takes both
 * ids and a Date.
 */
package com.lib.turms.ui.partUserDetail.contract

import com.lib.turms.ui.base.mvp.BaseContract
import com.lib.turms.ui.partGeneral.bean.MessageBean
import com.lib.turms.ui.partGeneral.bean.RoomMemberBean
import im.turms.client.model.proto.constant.GroupMemberRole
import java.util.Date

interface RoomUserDetailContract : BaseContract {
    /**
     * Callbacks the presenter uses to push results back; setRoomMemberInfo and setMyRole accept
     * null.
     */
    interface View : BaseContract.View<Presenter> {
        /**
         * 设置给当前房间的个人信息
         */
        fun setRoomMemberInfo(info : RoomMemberBean?)

        /**
         * 发起私聊
         */
        fun startPrivateChat(info : RoomMemberBean)

        /**
         * 发起私聊(未开播)
         */
        fun startPrivateChatInactive(info: MessageBean)

        //设置/取消管理员
        fun setRoleManagerFailed(isManager : Boolean)

        //踢出房间
        fun removeSuccess()

        //设置禁言
        fun setMuteSuccess()

        //获取自己的身份
        fun setMyRole(role : GroupMemberRole?)

        //未开播
        fun inactiveRoom()
    }

    interface Presenter : BaseContract.Presenter {
        //获取房间信息
        fun getRoomMemberInfo()

        //私聊
        fun startPrivateChat(info : RoomMemberBean)

        //私聊（未开播）
        fun startPrivateChatInactive(bean: MessageBean)

        //设置/取消管理员
        fun setRoleManager(isManager : Boolean)

        /**
         * 踢出房间
         */
        fun removeUser(isBlackList: Boolean)

        /**
         * 禁言
         */
        fun setMuteUser(roomId : Long,userId : Long,date : Date)

        //获取自己的身份
        fun getMyRole()

        //赋值id
        fun setId(roomId : Long,userId : Long)

        //未开播
        fun inactiveRoom()
    }
}
