/*
 * Shows and dismisses one floating window tagged "GarvaLor" and holding a GarvaLorView. The
 * window's creation result is mirrored into CacheData.isGarvaLor.
 */
package com.selvalor.online.ui.mine.garvaLor.helper

import a6.FloatManager
import com.selvalor.online.app.CacheData
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.ui.mine.garvaLor.view.GarvaLorView
import com.selvalor.online.utils.helper.AnalyticsHelper
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern

/**
 * 描述　: 浮窗显示协助类
 */
object GarvaLorHelper {

    /**
     * 关闭浮窗
     */
    @JvmStatic
    fun dismissGarvaLor() {
        // Dismissal is only attempted while the cached flag records a successful creation.
        if (CacheData.isGarvaLor.value) {
            FloatManager.dismiss("GarvaLor")
        }
    }

    /**
     * 显示浮窗
     */
    @JvmStatic
    fun showGarvaLor(context: BaseActivity) {
        // The tag set here must match the one passed to dismiss.
        FloatManager.with(context)
            .setLayout(GarvaLorView(context))
            .setTag("GarvaLor")
            .setShowPattern(ShowPattern.ALL_TIME)
            .setSidePattern(SidePattern.RESULT_SIDE)
            .registerCallback {
                // The flag takes the reported created value, so a failed creation stores false and
                // later blocks dismissGarvaLor.
                createResult { created, _, _ ->
                    CacheData.isGarvaLor.value = created
                    // The analytics event is logged only when creation succeeds.
                    if (created) {
                        AnalyticsHelper.logGarvaLorShown()
                    }
                }
            }
            .show()
    }
}
