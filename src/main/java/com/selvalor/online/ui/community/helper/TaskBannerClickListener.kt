/*
 * On a view click, opens the task banner's clickUrl through ActionExecutor, using an
 * OpenUriOrWalletTransferAction with an empty name. The clicked view itself is unused.
 */
package com.selvalor.online.ui.community.helper

import common.ActionExecutor
import android.view.View
import com.selvalor.online.utils.helper.OpenUriOrWalletTransferAction
import com.meltelor.library_base.bean.TaskBanner
import me.yokeyword.fragmentation.SupportActivity

/**
 * 社区轮播图点击事件
 */
class TaskBannerClickListener (val activity: SupportActivity, val banner: TaskBanner) :
    (View) -> Unit {
    override fun invoke(p1: View) {
        val bean = banner.clickUrl
        ActionExecutor.execute(OpenUriOrWalletTransferAction(activity, bean, ""))
    }
}
