/*
 * Click handler for NormalUpdatePopup. Action 0 runs the popup's update callback, if one is set,
 * and then dismisses the popup, while any other action only dismisses it.
 */
package update

import android.view.View
import com.meltelor.module_settings.update.NormalUpdatePopup

class UpdatePopupClickListener(val popup: NormalUpdatePopup, val action: Int) :
    (View) -> Unit {
    override fun invoke(view: View) {
        when (action) {
            0 -> {
                popup.onClickUpdate?.invoke()
                popup.dismiss()
            }

            else -> {
                popup.dismiss()
            }
        }
    }
}
