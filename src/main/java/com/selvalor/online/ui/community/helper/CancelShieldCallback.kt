/*
 * Handles the popup's cancel-block choice: it cancels any job the popup is running, then starts a
 * main-thread coroutine that calls cancelShield for the stored user id.
 */
package com.selvalor.online.ui.community.helper

import com.selvalor.online.widget.dialog.SelectBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * popup菜单 Cancel Block 按钮
 */
class CancelShieldCallback(val postMenuPopup: PostMenuPopup, private val userId: String) : (SelectBean, Int) -> Unit {
    override fun invoke(data: SelectBean, functionType: Int) {
        postMenuPopup.job?.cancel()
        postMenuPopup.job = postMenuPopup.launch(Dispatchers.Main) { postMenuPopup.cancelShield(userId) }
    }
}
