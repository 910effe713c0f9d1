/*
 * Turns the read-permission switch into a setReadPerms call for function type 0: true sends read
 * value 1 and false sends 2. The popup's previous job is cancelled first; other types do nothing.
 */
package com.selvalor.online.ui.community.helper

import com.selvalor.online.widget.dialog.SelectBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 读取权限设置回调
 */
class CommunityPermsCallback(val postMenuPopup: PostMenuPopup, private val type: Int) : (SelectBean, Int, Boolean) -> Unit {
    override fun invoke(data: SelectBean, functionType: Int, b: Boolean) {
        when (functionType) {
            0 -> {
                val read = if (b) 1 else 2
                postMenuPopup.job?.cancel()
                postMenuPopup.job = postMenuPopup.launch(Dispatchers.Main) { postMenuPopup.setReadPerms(type, read) }
            }
        }
    }
}
