package com.selvalor.online.ui.find.child.community

import android.os.Bundle
import com.selvalor.online.adapter.CommunityAdapter
import com.selvalor.online.ui.community.bean.ThemeJson
import io.reactivex.internal.observers.ValueFormatUtils

class SearchThemeCallback(
    val fragment: SearchThemeFragment,
) : CommunityAdapter.ThemeCallBack {
    override fun onThemeClick(themeJson: ThemeJson) {
        fragment.startActivity(
            CommunityThemeActivity::class.java,
            Bundle().apply {
                // The theme id passes through ValueFormatUtils.toInt to give the Int stored under
                // community_theme_id. There is no login check here.
                putInt("community_theme_id", ValueFormatUtils.toInt(themeJson.themeId))
            },
        )
    }
}
