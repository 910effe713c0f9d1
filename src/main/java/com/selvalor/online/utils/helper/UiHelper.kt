package com.selvalor.online.utils.helper

import com.selvalor.online.base.activity.BaseActivity

/** Screen-level prompts shared by the trading screens. */
object UiHelper {

    /**
     * The trading notice the server sends with the user (notOpenTips), in a dialog that back and an
     * outside touch close; nothing shows while the user has none.
     */
    @JvmStatic
    fun showTradeRules(activity: BaseActivity) {
        val tips = UserHelper.getCurrentUser()?.getNotOpenTips()
        if (tips.isNullOrEmpty()) return
        activity.showDialog(tips, true)
    }
}
