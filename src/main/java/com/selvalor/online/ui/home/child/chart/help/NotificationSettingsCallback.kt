/*
 * Opens the system notification settings for this app when the user confirms the popup. If that
 * launch throws, it falls back to the app details settings page; cancel does nothing.
 */
package com.selvalor.online.ui.home.child.chart.help

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.widget.popup.DoublePopup

// 通知设置回调
class NotificationSettingsCallback(val activity: BaseMvpActivity<*, *>) : DoublePopup.CallBack {
    // 确认后操作，通知设置
    override fun onConfirm() {
        val context: Context = activity
        val intent = Intent()
        try {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
            // The app uid is sent under the channel-id extra and again as app_uid.
            intent.putExtra("android.provider.extra.CHANNEL_ID", context.applicationInfo?.uid)
            intent.putExtra("app_package", context.packageName)
            intent.putExtra("app_uid", context.applicationInfo?.uid)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // 回退到应用详情设置页
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.putExtra("package", context.packageName)
            intent.data = Uri.fromParts("package", context.packageName, null)
            context.startActivity(intent)
        }
    }

    // 取消后操作
    override fun cancel() {

    }
}
