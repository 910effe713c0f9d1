/*
 * Applies one of several operations to a text fixed at construction, chosen by an integer code.
 * The text can be copied with a toast, opened as a link in a given Context, set masked on a
 * TextView, used to build a user detail fragment, or removed as a preference key. Codes 0 to 2
 * return Unit, while code 3 returns the new fragment and the last branch returns the editor, so
 * callers must expect either.
 */
package com.selvalor.online.ui.find.child.chatroom

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.widget.TextView
import com.selvalor.online.R
import com.selvalor.online.utils.extra.setMaskedText
import com.selvalor.online.utils.helper.OpenUriOrWalletTransferAction
import com.meltelor.library_base.utils.CommonUtils
import com.fasterxml.jackson.annotation.AppRes
import com.lib.turms.ui.partUserDetail.fragment.ChatroomUserDetailFragment
import clipboard.ClipboardUtils
import common.ActionExecutor

class StringActionFunction(
    private val text: String?,
    private val action: Int,
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p: Any?): Any? {
        val (action, text) = (action to text)

        return when (action) {

            0 -> {
                val vm = p as View

                // The text may be null; it goes to ClipboardUtils as it is, and the success toast
                // follows the copy.
                ClipboardUtils.copy(text)
                CommonUtils.showToastIfNotNull(AppRes.getStringById(R.string.id_copy_success))
                Unit
            }

            1 -> {
                val it = p as Context
                OpenUriOrWalletTransferAction(it, text, "").run { ActionExecutor.execute(this) }
                Unit
            }

            2 -> {
                val vm = p as TextView

                vm.setMaskedText(text)
                Unit
            }

            3 -> {
                val type = p as Int
                // The Int argument is passed as the first parameter of newInstance and the text as
                // the third; every other parameter is null or 0.
                ChatroomUserDetailFragment.newInstance(type, null, text, null, null, 0, null, null, null)
            }

            else -> {
                // For any other code, the text is a preference key: it is removed through the
                // editor given, and the editor is returned.
                val editor = p as SharedPreferences.Editor
                editor.remove(text)
            }
        }
    }

}
