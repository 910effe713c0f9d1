package com.lib.turms.ui.partUserDetail.popup

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lib.turms.R
import com.lib.turms.ui.base.BaseFullBottomSheetFragment
import com.lib.turms.ui.partGeneral.bean.MessageBean
import com.lib.turms.ui.partUserDetail.fragment.ChatroomUserDetailFragment

/**
 * type:0:群主对管理员 1:群主对普通成员 2：管理员对管理员 3管理员对普通成员
 * roomId 房间ID
 * userId 用戸ID
 * Every argument has a default, so the system can make the sheet anew (the device turned); the
 * member's details it showed are then restored with it.
 */
open class ChatroomUserDetailPopup(
    var act : FragmentActivity? = null, var type : Int = -1, var userIcon:String? = null, var userName:String? = null, var roomId:Long? = null, var userId:Long? = null,
    var vipLevelImg:Int = 0, var fromType:Int? = null, var bean : MessageBean? = null
) : BaseFullBottomSheetFragment(){

    override fun getDialogLayoutRes() =
        R.layout.popup_user_details

    @SuppressLint("CommitTransaction")
    override fun View.init() {
        // A sheet made anew by the system gets its member's details back with the restored fragment.
        if (childFragmentManager.findFragmentById(R.id.flUserDetail) != null) return
        // The callback dismisses this sheet, so the fragment can close its host after an action.
        val fragment = ChatroomUserDetailFragment.newInstance(
            type, userIcon, userName, roomId, userId, vipLevelImg, fromType, bean
        ) {
            dismiss()
        }
        val fragmentTransaction = childFragmentManager.beginTransaction()
        // commitAllowingStateLoss lets the add run even after state is saved, at the risk of
        // losing it on restore.
        fragmentTransaction.add(R.id.flUserDetail, fragment).commitAllowingStateLoss()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the sheet is expanded again each time.
        setExpand()
    }

}
