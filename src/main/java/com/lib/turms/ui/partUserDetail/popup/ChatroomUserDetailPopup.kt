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
 */
open class ChatroomUserDetailPopup(
    var act : FragmentActivity, var type : Int, var userIcon:String?, var userName:String?, var roomId:Long?, var userId:Long?,
    var vipLevelImg:Int, var fromType:Int?, var bean : MessageBean?
) : BaseFullBottomSheetFragment(){

    override fun getDialogLayoutRes() =
        R.layout.popup_user_details

    @SuppressLint("CommitTransaction")
    override fun View.init() {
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
