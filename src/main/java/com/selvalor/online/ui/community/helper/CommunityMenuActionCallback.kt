/*
 * Maps post-menu choices to PostMenuPopup actions. Types 0 and 1 block the post's user, type 2
 * blocks the account, type 3 marks the post not interested, and type 4 only updates a menu row.
 * Before launching, each coroutine action cancels the popup's shared job, so only the latest
 * launched request keeps running.
 */
package com.selvalor.online.ui.community.helper

import com.selvalor.online.widget.dialog.SelectBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * popup菜单点击事件
 */
class CommunityMenuActionCallback(val postMenuPopup: PostMenuPopup, private val postId: Int, private val userId: Int, private val accountId: String, private val isBlocked: Boolean, private val menuPosition: Int, private val reason: String, private val items: List<PopupActionItem>) : (SelectBean, Int) -> Unit {
    override fun invoke(data: SelectBean, functionType: Int) {
        when (functionType) {
            0, 1 -> {
                postMenuPopup.job?.cancel()
                postMenuPopup.job = postMenuPopup.launch(Dispatchers.Main) { postMenuPopup.block(postId, userId) }
            }
            2 -> {
                postMenuPopup.job?.cancel()
                postMenuPopup.job = postMenuPopup.launch(Dispatchers.Main) { postMenuPopup.blockAccount(accountId) }
            }
            3 -> {
                // When the post is already blocked, type 3 acts like type 4: it only updates the
                // menu item at menuPosition with reason and launches nothing.
                if (isBlocked) postMenuPopup.updateMenuItem(menuPosition, reason)
                else {
                    postMenuPopup.job?.cancel()
                    postMenuPopup.job = postMenuPopup.launch(Dispatchers.Main) { postMenuPopup.notInterested(postId, userId, items) }
                }
            }
            4 ->
                postMenuPopup.updateMenuItem(menuPosition, reason)
        }
    }
}
