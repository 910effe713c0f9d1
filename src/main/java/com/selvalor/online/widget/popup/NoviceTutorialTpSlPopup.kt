/*
 * Full-screen tutorial overlay anchored to the top of a RecyclerView. onCreate sets g's height
 * from the list's screen position, sizes b, sets c's text and installs the click handler on b.
 * That handler dismisses the popup before handing control to listener.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupNoviceTutorialTpSlBinding
import com.lxj.xpopup.impl.FullScreenPopupView
import com.lxj.xpopup.util.XPopupUtils
import app.util.view.setClick
import app.util.view.setSize
import io.reactivex.internal.observers.size
import com.selvalor.online.utils.ResourceUtils
class NoviceTutorialTpSlPopup(
    mContext: Context,
    private val viewStep1: RecyclerView,
    var listener: (() -> Unit)?,
) : FullScreenPopupView(mContext) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    var mContext: Context = mContext

    private val binding: PopupNoviceTutorialTpSlBinding by lazy { PopupNoviceTutorialTpSlBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_novice_tutorial_tp_sl
    }

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 1.0f).toInt()
    }

    override fun getMaxHeight(): Int {
        return (com.meltelor.library_base.utils.DensityUtils.getScreenHeight(context) * 1.0f).toInt()
    }

    override fun onCreate() {
        val location = IntArray(2)
        viewStep1.getLocationOnScreen(location)

        // g's height equals the list's top edge in screen pixels, so a list starting at y=300
        // gives g a height of 300px.
        binding.g.setSize(height = location[1])

        binding.b.setSize(height = 82.size())

        // Tapping b is the only way this class closes the popup; the listener then takes the next step.
        binding.b.setClick {
            dismiss()
            // listener is optional and runs only after dismiss has been requested. Any popup it
            // opens next follows this one being closed.
            listener?.invoke()
        }

        binding.c.text = ResourceUtils.getString(R.string.novice_tutorial8)
    }

}
