/*
 * Shows the home-screen friend invitation entry for logged-in users and hides itself otherwise.
 */
package com.selvalor.online.ui.home.child.invitation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.databinding.ViewHomeFriendInvitationViewBinding
import com.selvalor.online.ui.home.child.invitation.helper.FriendInvitationHelper
import com.meltelor.library_base.helper.UserHelper
import com.lib.turms.ui.partChat.DispatchClickAction
import com.lib.turms.ktUtil.gone
class HomeFriendInvitationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = ViewHomeFriendInvitationViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun loadInvitation(ctx: Context) {
        if (!UserHelper.isLoggedIn()) {
            gone()
            return
        }
        // Each call makes a new helper, which is tied to the view's context only when that context
        // is a BaseActivity. The fetched invitation, possibly null, goes to a DispatchClickAction
        // built with this view and the ctx that was passed in.
        FriendInvitationHelper(context as? BaseActivity).getHomeFriendInvitation(
            DispatchClickAction(
                16,
                this,
                ctx
            )
        )
    }
}
