/*
 * Shows a full-screen guide overlay whose selection bar lines up with the top edge of a target
 * view on screen. onCreate reads the target's screen position and sets the bar's top margin to
 * that y value. It then fills the guide text, shows the follow button in the given state, and lets
 * a tap on the root close the overlay.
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
 * mView may be null; the bar then gets a top margin of 0. mFollowed is the button's initial follow
 * state.
 */
class GuideCommunityCenterPopup(var mContext: Context, private var mView: View?, private var mFollowed: Boolean) : FullScreenPopupView(mContext) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_guide_community_center
    }

    override fun onCreate() {
        super.onCreate()
        // Index 1 holds the screen y; for example, a target at y 420 gives the bar a top margin of
        // 420 px.
        val point = IntArray(2)
        mView?.getLocationOnScreen(point)
        // 引导框与目标视图顶部对齐
        findViewById<FrameLayout>(R.id.fl_selection_bar)?.updateMargins(top = point[1])
        findViewById<TextView>(R.id.tv_guide_summary)?.text =
            TextProvider.getGuideText()
        // The follow state is applied before the button is made visible, so it first appears in
        // the correct state.
        findViewById<FollowButton>(R.id.follow_button)?.setFollowState(mFollowed)
        findViewById<FollowButton>(R.id.follow_button)?.visible()
        // Any tap on the root calls dismiss().
        findViewById<ConstraintLayout>(R.id.cl_guide_root)?.onClick { dismiss() }
    }
}
