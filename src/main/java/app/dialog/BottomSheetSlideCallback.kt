/*
 * Registers as a bottom sheet callback whose slide and state-change hooks are both empty, so the
 * sheet's behaviour is unchanged.
 */
package app.dialog

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetSlideCallback: BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // 当用户滑动弹窗时会触发
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // 当弹窗的状态发生变化时会触发
    }

}
