/*
 * Decides whether the viewer may manage a chatroom member and, if so, opens the member detail
 * bottom sheet. The viewer's and the target's GroupMemberRole pair is mapped to one of four type
 * codes, which is passed to ChatroomUserDetailPopup. Any other pair shows nothing.
 */
package com.lib.turms.ui.partUserDetail.helper

import androidx.fragment.app.FragmentActivity
import com.lib.turms.ktUtil.isAdmin
import com.lib.turms.ui.partGeneral.bean.MessageBean
import com.lib.turms.ui.partUserDetail.popup.ChatroomUserDetailPopup
import im.turms.client.model.proto.constant.GroupMemberRole

object ChatroomUserDetailHelper {
    const val OWNER_MANAGER = 0x0  // 群主对管理员
    const val OWNER_OTHER = 0x1  // 群主对普通成员
    const val MANAGER_MANAGER = 0x2  // 管理员对管理员
    const val MANAGER_OTHER = 0x3  // 管理员对普通成员

    fun showPopup(context : FragmentActivity, userIcon : String?, userName : String?, roomId : Long?, userId : Long?,
                  vipLevelImg:Int, userRole: GroupMemberRole?, mineRole : GroupMemberRole?, fromType:Int?, bean : MessageBean? = null) {
        // -1 never reaches the popup, because every unmatched pair returns first.
        var managerType = -1
        if (!mineRole.isAdmin())
            return
        // Example: viewer OWNER with target MEMBER gives OWNER_OTHER (1). Viewer MANAGER with
        // target OWNER, or a null target role, reaches the else branch and returns.
        if (mineRole == GroupMemberRole.OWNER && userRole == GroupMemberRole.MANAGER){
            managerType = OWNER_MANAGER
        } else if (mineRole == GroupMemberRole.OWNER && userRole == GroupMemberRole.MEMBER){
            managerType = OWNER_OTHER
        } else if (mineRole == GroupMemberRole.MANAGER && userRole == GroupMemberRole.MANAGER){
            managerType = MANAGER_MANAGER
        } else if (mineRole == GroupMemberRole.MANAGER && userRole == GroupMemberRole.MEMBER){
            managerType = MANAGER_OTHER
        } else {
            return
        }

        ChatroomUserDetailPopup(
            context,managerType,userIcon,userName,roomId,userId,vipLevelImg,fromType,bean
        ).show(context.supportFragmentManager,"ChatroomUserDetailPopup")
    }
}
