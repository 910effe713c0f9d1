/*
 * Shows a full-screen tutorial overlay. It pushes its content down by the on-screen Y of a
 * RecyclerView passed in by the host, so the tutorial text lines up below that list. Tapping the
 * tutorial image is the only way to close it in this file. The listener is stored and exposed, but
 * nothing here calls it.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupNoviceTutorial1Binding
import com.selvalor.online.utils.helper.DisposeAction
import com.lxj.xpopup.impl.FullScreenPopupView
import com.meltelor.library_base.utils.DensityUtils
import com.lxj.xpopup.util.XPopupUtils
import app.util.view.setClick
import app.util.view.setSize
import io.reactivex.internal.observers.ValueFormatUtils
import com.selvalor.online.utils.ResourceUtils
class NoviceTutorial1Popup(var mContext: Context,
                           private val viewStep1: RecyclerView,
                           listener: (() -> Any?)?) : FullScreenPopupView(mContext) {

    val listener: (() -> Any?)? = listener

    private val binding: PopupNoviceTutorial1Binding by lazy { PopupNoviceTutorial1Binding.bind(popupImplView) }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getImplLayoutId(): Int = R.layout.popup_novice_tutorial1
    /**
     * Multiplying by 1f keeps the full app width, so the overlay covers the whole screen
     * horizontally.
     */
    override fun getMaxWidth(): Int = (XPopupUtils.getAppWidth(context) * 1f).toInt()
    override fun getMaxHeight(): Int = (DensityUtils.getScreenHeight(context) * 1f).toInt()

    override fun onCreate() {
        // topView height is ValueFormatUtils.dp2px(15) plus viewStep1's on-screen Y, read when o() runs, so
        // viewStep1 must already be laid out.
        val location = IntArray(2)
        viewStep1.getLocationOnScreen(location)
        // Index 1 holds the Y coordinate. For example, a Y of 300 px at density 3 gives a topView
        // height of 45 + 300 = 345 px.
        val firstItemY = location[1]

        binding.topView.setSize(height = ValueFormatUtils.dp2px(15) + firstItemY)

        binding.contentView.text = ResourceUtils.getString(R.string.novice_tutorial_demo)

        // Closes the overlay without calling listener.
        binding.tutorialImage.setClick {
            dismiss()
        }
    }
}
