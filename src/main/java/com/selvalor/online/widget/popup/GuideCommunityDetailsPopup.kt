/*
 * Does the same as the community center guide but uses the details layout. onCreate sets the
 * selection bar's top margin to mView's on-screen y, fills the guide text, sets and shows the
 * follow button, and closes on a root tap.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.view.onClick
import com.selvalor.libframework.extraFunction.view.updateMargins
import com.lib.turms.ktUtil.visible
import com.selvalor.online.R
import com.selvalor.online.utils.helper.TextProvider
import com.selvalor.online.widget.FollowButton
import com.lxj.xpopup.impl.FullScreenPopupView

/**
 * If mView is null, the margin stays 0 because the IntArray starts zeroed. mFollowed sets the
 * follow button's initial state.
 */
class GuideCommunityDetailsPopup(var mContext: Context, private var mView: View?, private var mFollowed: Boolean) : FullScreenPopupView(mContext) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_guide_community_details
    }

    override fun onCreate() {
        super.onCreate()
        val point = IntArray(2)
        mView?.getLocationOnScreen(point)
        // 引导框与目标视图顶部对齐
        findViewById<FrameLayout>(R.id.fl_selection_bar)?.updateMargins(top = point[1])
        // The guide text comes from the same provider the other guide popups use.
        findViewById<TextView>(R.id.tv_guide_summary)?.text = TextProvider.getGuideText()
        findViewById<FollowButton>(R.id.follow_button)?.setFollowState(mFollowed)
        findViewById<FollowButton>(R.id.follow_button)?.visible()
        findViewById<ConstraintLayout>(R.id.cl_guide_root)?.onClick { dismiss() }
    }
}
