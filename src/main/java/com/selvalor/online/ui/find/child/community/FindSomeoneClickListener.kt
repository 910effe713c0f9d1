/*
 * Routes clicks in a user list. A click on a child view goes straight to the fragment. A click on
 * an item opens the community center and passes the user's sid, unless it matches the logged-in
 * sid.
 */
package com.selvalor.online.ui.find.child.community

import android.os.Bundle
import android.view.View
import com.selvalor.online.bean.User
import com.chad.library.adapter.base.BaseQuickAdapter
import com.meltelor.library_base.helper.UserHelper

class FindSomeoneClickListener(
    val fragment: FindSomeoneFragment,
) : BaseQuickAdapter.OnItemClickListener,
    BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        fragment.onUserItemClick(adapter, view, position)
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        val user = adapter.data[position] as User
        val sid = UserHelper.getSid()
        // A null current sid takes the else branch, so the user's sid is passed; a matching sid
        // opens the screen with no bundle.
        if (sid != null && sid == user.sid) {
            fragment.startActivity(CommunityCenterActivity::class.java)
        } else {
            val bundle = Bundle()
            bundle.putString("sid", user.sid)
            fragment.startActivity(CommunityCenterActivity::class.java, bundle)
        }
    }
}
