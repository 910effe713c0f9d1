package com.selvalor.online.ui.mine.child

import android.app.Activity
import appcontext.AppContextHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.selvalor.online.bean.UpdateVersionInfoBean
import com.selvalor.online.utils.helper.UpdatePopupCallback
import com.selvalor.online.utils.helper.VersionHelper
import com.selvalor.online.widget.popup.UpdatePopup

/** The Play Store app, which the Google Play version is read from. */
private const val PLAY_STORE_PACKAGE = "com.android.vending"

/**
 * Runs [onCheck] (the version check against Google Play) only where the Play Store is installed;
 * elsewhere there is no Play version to compare with.
 */
fun VersionHelper.checkGooglePlayVersion(onCheck: () -> Unit) {
    val packageManager = AppContextHolder.getContext().packageManager
    val installed = try {
        packageManager.getPackageInfo(PLAY_STORE_PACKAGE, 0)
        true
    } catch (e: Exception) {
        false
    }
    if (installed) onCheck()
}

/**
 * Shows the update popup with the notes of the newer version in [bean]; [onDismiss] runs when the
 * popup is closed.
 */
fun VersionHelper.showVersionModule(activity: Activity, bean: UpdateVersionInfoBean, onDismiss: () -> Unit) {
    val popup = UpdatePopup(activity).apply {
        items = bean.content
        mContext = activity
        helper = UpdatePopupCallback(activity)
    }
    XPopup.Builder(activity)
        .setPopupCallback(object : SimpleCallback() {
            override fun onDismiss(popupView: BasePopupView?) {
                onDismiss()
            }
        })
        .asCustom(popup)
        .show()
}
