/*
 * Shows a confirmation bottom dialog when delete (function type 1) is picked from the post menu,
 * and ignores other types. The popup keeps one SimpleBottomDialog in privateMsgUrl. It is created
 * on first use; later calls replace its content and re-init its content view. Confirming runs a
 * DeleteJobLauncher built for this post id and list position.
 */
package com.selvalor.online.ui.community.helper

import com.selvalor.online.R
import com.selvalor.online.widget.dialog.SelectBean
import com.selvalor.online.widget.dialog.SimpleBottomDialog
import com.fasterxml.jackson.annotation.c_2

/**
 * 删除确认弹框
 */
class CommunityDeleteConfirmListener(
    val postMenuPopup: PostMenuPopup,
    private val id: Int,
    private val position: Int
) : (SelectBean, Int) -> Unit {
    override fun invoke(data: SelectBean, functionType: Int) {
        when (functionType) {
            1 -> {
                //删除帖子
                val content = c_2.A(R.string.is_delete_community)
                val action: DeleteJobLauncher = DeleteJobLauncher(postMenuPopup, id, position)
                val activity = postMenuPopup.currentActivity()
                // Without an activity there is no fragment manager to show the dialog on, so the
                // request is dropped.
                if (activity == null) return
                if (postMenuPopup.privateMsgUrl == null) {
                    postMenuPopup.privateMsgUrl = SimpleBottomDialog(content = content)
                } else {
                    postMenuPopup.privateMsgUrl?.content = content
                    val contentView = postMenuPopup.privateMsgUrl?.contentView
                    if (contentView != null) {
                        postMenuPopup.privateMsgUrl?.init(contentView)
                    }
                }
                // The confirm handler is rebound on every call, so the shared dialog deletes this
                // call's id and position rather than an earlier call's.
                postMenuPopup.privateMsgUrl?.onConfirm = action::invoke
                postMenuPopup.privateMsgUrl?.show(
                    activity.supportFragmentManager,
                    PostMenuPopup::class.java.javaClass.simpleName
                )
            }
        }
    }
}
