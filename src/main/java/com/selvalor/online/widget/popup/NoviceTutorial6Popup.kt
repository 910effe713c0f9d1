/*
 * Shows the third of three full-screen tutorial steps over a RecyclerView, anchored to the
 * stv_position_close view of the row at position. onCreate first reads the demo account's
 * positions. With none, it reports completion and dismisses at once. Otherwise it measures that
 * view's screen location, sizes b and i from it, sets the step texts and wires the two click
 * handlers. The row must already be laid out when the popup is created, or the measurement falls
 * back to zero.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.databinding.PopupNoviceTutorial6Binding
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.meltelor.library_base.utils.DensityUtils
import com.lib.socket.base.SocketType
import com.lib.socket.data.SocketData
import com.lxj.xpopup.impl.FullScreenPopupView
import com.lxj.xpopup.util.XPopupUtils
import app.util.view.setClick
import app.util.view.setSize
import me.yokeyword.fragmentation.SupportActivity
import com.selvalor.online.utils.ResourceUtils
class NoviceTutorial6Popup(
    mContext: SupportActivity,
    private val viewStep1: RecyclerView,
    var position: Int,
    var mCallBack: CallBack?,
) : FullScreenPopupView(mContext) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    var mContext: Context = mContext

    private val binding: PopupNoviceTutorial6Binding by lazy { PopupNoviceTutorial6Binding.bind(popupImplView) }

    interface CallBack {
        fun onComplete()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_novice_tutorial6
    }

    /**
     * Both limits use the full app width and screen height, so the overlay is never narrower or
     * shorter than the screen.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 1.0f).toInt()
    }

    override fun getMaxHeight(): Int {
        return (com.meltelor.library_base.utils.DensityUtils.getScreenHeight(context) * 1.0f).toInt()
    }

    override fun onCreate() {
        if (SocketData.getSocketAccountData(SocketType.DEMO).positionList.size > 0) {
            binding.c.text = ResourceUtils.getString(R.string.jump)
            var close: View? = null

            // Only look up the holder when the position is inside the adapter's range
            val adapter = viewStep1.adapter
            // An out-of-range position gives null here. findViewHolderForAdapterPosition also
            // returns null for a row that is not currently laid out, and in either case close
            // stays null.
            val holder = if (adapter != null && position >= 0 && position < adapter.itemCount) {
                viewStep1.findViewHolderForAdapterPosition(position)
            } else {
                null
            }

            (holder as BaseViewHolder?)
                ?.let {
                    close = it.getView<SuperTextView>(R.id.stv_position_close)
                }

            // If close is null, getLocationOnScreen is skipped and location stays at 0,0.
            val location = IntArray(2)
            close?.getLocationOnScreen(location)

            // b is 177dp wide when proVersion holds 0, and 120dp for any other value.
            if (AppCacheKeys.proVersion.get() == 0) {
                binding.b.setSize(width = DensityUtils.dp2px(177f))
            } else {
                binding.b.setSize(width = DensityUtils.dp2px(120f))
            }

            // Ends i 6dp above the close view's top edge. With close at screen y 900px and 6dp
            // equal to 18px at density 3, the height is 882px.
            binding.i.setSize(height = location[1] - DensityUtils.dp2px(6f))

            binding.d.text = ResourceUtils.getString(R.string.novice_tutorial10)
            binding.e.text = "(3/3)"

            // b reports completion (closing the position) and dismisses; c (jump) only dismisses.
            binding.b.setClick {
                mCallBack?.onComplete()

                dismiss()
            }

            binding.c.setClick { dismiss() }
        } else {
            // With no demo positions there is nothing to point at, so the step is reported
            // complete and the popup closes without its content being set up.
            mCallBack?.onComplete()

            dismiss()
        }
    }

    override fun onBackPressed() = false

}
