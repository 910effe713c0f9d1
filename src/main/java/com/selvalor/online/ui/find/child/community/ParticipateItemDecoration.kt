package com.selvalor.online.ui.find.child.community

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The participants' avatars on a theme page form one overlapping row: every avatar after the first
 * is drawn 8dp over the one before it.
 */
class ParticipateItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = -(8 * Resources.getSystem().displayMetrics.density).toInt()
        }
    }
}
