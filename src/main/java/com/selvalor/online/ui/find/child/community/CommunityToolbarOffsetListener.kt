/*
 * Responds as the community centre's AppBarLayout collapses. It turns the vertical offset into a
 * progress value over a 100-unit window. Below that window it shows the compact toolbar instead of
 * the back button. It fades the toolbar parts and shifts their end padding. When the collapsed
 * state changes, it asks the activity to update the status bar.
 */
package com.selvalor.online.ui.find.child.community

import android.view.View
import com.meltelor.library_base.utils.ThemeUtils
import com.google.android.material.appbar.AppBarLayout
import io.reactivex.internal.observers.ValueFormatUtils
import uiutils.applyAll
import app.util.view.setPaddings
/**
 * Description: 社区中心工具条偏移监听器
 *
 */
class CommunityToolbarOffsetListener(val collapseOffset: Int, val activity: CommunityCenterActivity) :
    AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        val collapseHeight = 100f
        // verticalOffset is 0 when the bar is fully expanded and grows more negative as it
        // collapses, so progress falls while scrolling up. It is clamped at 0 but has no upper
        // cap.
        var progress = ValueFormatUtils.dp2px(134) - collapseOffset + verticalOffset + collapseHeight
        if (progress < 0f) {
            progress = 0f
        }
        // Collapsed means progress is below 100. Then clTool is visible and flBack is gone.
        val collapse = progress < collapseHeight
        activity.binding.clTool.visibility = if (collapse) View.VISIBLE else View.GONE
        activity.binding.flBack.visibility = if (collapse) View.GONE else View.VISIBLE
        // Example: progress 50 gives 0.5, alpha 0.5, and right padding half of ValueFormatUtils.dp2px(80).
        progress /= collapseHeight
        val alpha = 1f - progress
        activity.binding.clTool.setPaddings(end = ((1f - alpha) * ValueFormatUtils.dp2px(80 as Number)).toInt())
        activity.binding.clTool.alpha = alpha
        arrayOf<View>(
            activity.binding.ivVip,
            activity.binding.ivIcon,
            activity.binding.stvFollow
        ).applyAll {
            setAlpha(alpha)
        }

        // The immersion bar is only reapplied when collapse differs from the activity's darkFont
        // flag and the theme is not dark.
        if (collapse != activity.darkFont && !ThemeUtils.isDarkTheme()) {
            activity.setImmersionBar(collapse, true, activity.getToolBar())
        }
    }

}
