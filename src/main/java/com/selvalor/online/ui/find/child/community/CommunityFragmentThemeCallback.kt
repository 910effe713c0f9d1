/*
 * When a user is logged in, opens the theme screen for the clicked theme and passes the theme id,
 * converted to an Int, under community_theme_id. Otherwise it opens the login home screen and
 * passes no theme id.
 */
package com.selvalor.online.ui.find.child.community

import android.os.Bundle
import com.selvalor.online.adapter.CommunityAdapter
import com.selvalor.online.ui.community.bean.ThemeJson
import com.selvalor.online.ui.login.activity.LoginHomeActivity
import com.meltelor.library_base.helper.UserHelper
import io.reactivex.internal.observers.ValueFormatUtils

class CommunityFragmentThemeCallback(
    val fragment: CommunityFragment,
) : CommunityAdapter.ThemeCallBack {
    override fun onThemeClick(themeJson: ThemeJson) {
        if (UserHelper.isLoggedIn()) {
            fragment.startActivity(
                CommunityThemeActivity::class.java,
                Bundle().apply {
                    putInt("community_theme_id", ValueFormatUtils.toInt(themeJson.themeId))
                },
            )
        } else {
            fragment.startActivity(LoginHomeActivity::class.java)
        }
    }
}
