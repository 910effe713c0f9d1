/*
 * Routes taps on community list rows. Taps on a child view go to the fragment's follow handler.
 * Taps on a row open the community center with the tapped user's sid when nobody is signed in or
 * the sid differs from the signed-in user's.
 */
package com.selvalor.online.ui.find.child.community

import android.os.Bundle
import android.view.View
import com.selvalor.online.bean.User
import com.chad.library.adapter.base.BaseQuickAdapter
import com.meltelor.library_base.helper.UserHelper

class CommunityComplexItemListener(
    val fragment: CommunityComplexFragment
) : BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) =
        CommunityComplexFragment.handleFollowClick(fragment, adapter, view, position)

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        val user = adapter.data[position] as User

        val sid = UserHelper.getSid() // 当前用户sid
        // A null sid means no user is signed in, so every row opens as another user's page; a
        // matching sid opens the center with no arguments.
        if (sid == null || sid != user.sid) {
            Bundle().apply {
                putString("sid", user.sid)
            }.let {
                fragment.startActivity(CommunityCenterActivity::class.java, it)
            }
            return
        }
        fragment.startActivity(CommunityCenterActivity::class.java)
    }
}
