/*
 * Shows a full-screen guide overlay aimed at the second item of a list. onCreate takes the view
 * holder at position 1 and reads the screen position of its fl_live_rank view. That y value
 * becomes the selection bar's top margin. It then fills the guide text and closes on a tap on the
 * root.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.selvalor.libframework.extraFunction.view.findViewHolderAt
import app.util.view.onClick
import com.selvalor.libframework.extraFunction.view.updateMargins
import com.selvalor.online.R
import com.selvalor.online.utils.helper.TextProvider
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.impl.FullScreenPopupView

class GuideCommunityPopup(var mContext: Context, private var mRecyclerView: RecyclerView?) : FullScreenPopupView(mContext) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_guide_community
    }

    override fun onCreate() {
        super.onCreate()
        // Position 1 is the second item. If the recycler view is null or no holder comes back,
        // point stays zeroed and the margin becomes 0.
        val holder = mRecyclerView?.findViewHolderAt(1) as BaseViewHolder?
        val point = IntArray(2)
        // A null from getView also leaves point at 0. A rank view at y 300 gives a 300 px top
        // margin.
        holder?.getView<FrameLayout>(R.id.fl_live_rank)?.getLocationOnScreen(point)
        // 引导框与列表第二项顶部对齐
        findViewById<FrameLayout>(R.id.fl_selection_bar)?.updateMargins(top = point[1])
        findViewById<TextView>(R.id.tv_guide_summary)?.text = TextProvider.getGuideText()
        findViewById<ConstraintLayout>(R.id.cl_guide_root)?.onClick { dismiss() }
    }
}
