/*
 * Handles clicks on a CustomizeEditText's icons. Mode 0 clears the text and hides the close icon.
 * Any other mode toggles password visibility, swaps the eye icon and reports the new state to
 * onEyeChange.
 */
package app.ui

import android.view.View
import app.util.view.setGone
import app.util.view.setPasswordVisible
import app.util3.CommonUtils
import com.selvalor.online.R
import com.selvalor.online.widget.CustomizeEditText

class EditTextClickListener(
    private val editText: CustomizeEditText,
    private val mode: Int
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        when (mode) {
            0 -> {
                editText.binding.ivClose.setGone()
                editText.binding.editText.setText("")
            }

            else -> {
                // The icon is picked from the state before the flip on the next lines. When open
                // is true, the field becomes hidden and shows ic_invisible.
                editText.binding.ivEye.setImageDrawable(
                    CommonUtils.getDrawable3(
                        if (editText.open) R.drawable.ic_invisible else R.drawable.ic_visible,
                        editText
                    )
                )
                editText.open = !editText.open
                editText.binding.editText.setPasswordVisible(editText.open, null)

                editText.onEyeChange?.invoke(editText.open)
            }
        }
    }
}
