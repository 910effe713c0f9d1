/*
 * Opens the community theme screen with the theme id as an Int extra.
 */
package com.selvalor.online.utils.helper

import android.content.Context
import android.os.Bundle
import com.selvalor.libframework.extraFunction.value.ValueUtils
import com.selvalor.online.ui.find.child.community.CommunityThemeActivity

class CommunityThemeAction(
    private val id: Int?,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        InternalJumpHelper.safeLaunchActivity(
            context,
            CommunityThemeActivity::class.java,
            Bundle().apply { putInt("community_theme_id", ValueUtils.toInt(id)) })
    }
}
