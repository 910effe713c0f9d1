/*
 * Handles a theme click from the adapter by opening CommunityThemeActivity with the theme's id.
 * When the fragment's hot theme has a non-empty symbolsName, it first cancels the socket tick
 * chart and posts deal_chart_back. Afterward it finishes the host activity unless the fragment's
 * themeId matches the id configured in a string resource.
 */
package com.selvalor.online.ui.find.child.community

import android.os.Bundle
import com.selvalor.online.R
import com.selvalor.online.adapter.CommunityAdapter
import com.selvalor.online.ui.community.bean.ThemeJson
import com.fasterxml.jackson.annotation.AppRes
import com.lib.socket.SocketSend
import app.events.AppEventBus
import app.analytics.NamedValue
import io.reactivex.internal.observers.ValueFormatUtils

class CommunityThemeCallback(
    private val fragment: CommunityThemeFragment
) : CommunityAdapter.ThemeCallBack {

    override fun onThemeClick(themeJson: ThemeJson) {
        fragment.hotTheme?.symbolsName?.let {
            if (it.isNotEmpty()) {
                SocketSend.tickChartCancel()
                AppEventBus.post(NamedValue("deal_chart_back"))
            }
        }
        fragment.startActivity(
            CommunityThemeActivity::class.java,
            Bundle().apply {
                putInt("community_theme_id", ValueFormatUtils.toInt(themeJson.themeId))
            }
        )
        // An unparsable resource value gives 0. A null themeId always finishes the activity.
        if (fragment.themeId == null || fragment.themeId != ValueFormatUtils.parseIntOrDefault(AppRes.getStringById(R.string.community_theme_post_disable_id), 0)) {
            fragment._mActivity?.finish()
        }
    }
}
