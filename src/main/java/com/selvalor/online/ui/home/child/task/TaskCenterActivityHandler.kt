/*
 * Runs one task-center action for each click or tab event, chosen by the type fixed in the
 * constructor. The actions are: open the red envelope, switch tab, close the screen, check in, or
 * open the points mall with the current integral.
 */
package com.selvalor.online.ui.home.child.task

import android.os.Bundle
import android.view.View
import com.selvalor.online.R
import com.selvalor.online.ui.home.child.PointsMallActivity
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.fasterxml.jackson.annotation.AppRes
import com.google.android.material.tabs.TabLayout
import io.reactivex.internal.observers.ValueFormatUtils
import ext.CommonExt

/**
 * 任务中心 点击事件处理
 */
class TaskCenterActivityHandler(private val activity: TaskCenterActivity, private val type: Int) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                // This cast is only a type check on the argument. A null or non-View argument
                // throws here, so types 0, 2, 3 and the default branch must be wired to view
                // clicks.
                p1 as View
                InternalJumpHelper.instance.openRedEnvelope(activity)
            }
            1 -> {
                // This is a nullable cast, so a null tab is skipped. The tab's position picks the
                // page, and null means the shown page gets no bundle.
                val tab = p1 as TabLayout.Tab?
                tab?.let {
                    activity.pagerAdapter.showTab(
                        it.position,
                        activity.supportFragmentManager,
                        null
                    )
                }
            }
            2 -> {
                p1 as View
                activity.finish()
            }
            3 -> {
                p1 as View
                // isTrue guards the nullable result. A missing sign record counts as not checked
                // in, so it leads to the sign request instead of the dialog.
                if (CommonExt.isTrue(activity.sign?.isCheckIn())) {
                    activity.showDialog(AppRes.getStringById(R.string.task_center_checked), true)
                } else {
                    activity.mPresenter?.loadIntegralSign()
                }
            }
            //积分
            else -> {
                // Any type outside 0 to 3 lands here, not only the points button.
                p1 as View
                val bundle = Bundle()
                // The integral value is converted with ValueFormatUtils.toInt and stored under the
                // key integral for the mall screen.
                bundle.putInt("integral", ValueFormatUtils.toInt(activity.integral))
                activity.startActivity(PointsMallActivity::class.java, bundle)
            }
        }
    }
}
