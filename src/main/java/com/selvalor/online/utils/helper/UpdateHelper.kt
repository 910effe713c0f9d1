package com.selvalor.online.utils.helper

import android.content.Context
import com.selvalor.libframework.extraFunction.value.runAsync
import com.selvalor.online.R
import com.selvalor.online.app.MyApplication
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.utils.ToastUtils
import com.selvalor.online.utils.extra.getStringById
import com.selvalor.online.widget.popup.ForcedUpdatePopup
import com.selvalor.online.widget.popup.UpdatePopup
import com.lib.turms.ktUtil.jumpToExternalWeb
import x5.a_2

/**
 * Update helper.
 */
object UpdateHelper {

    /**
     * Check for update.
     * Shows the update popup, or a dialog when already on the latest version.
     */
    @JvmStatic
    fun checkUpdate(context: Context?) {
        context ?: return
        // Without a context or control config, nothing is shown.
        val control = CommonHelper.getCommonBean()?.commonData?.control ?: return

        // Value 1 opens the popup here and value 2 the forced popup. Any other value shows the latest-version dialog, and
        // only when the context is a BaseActivity.
        if (control.isUpdate == 1) {
            a_2.a_3(context)
                .c(
                    UpdatePopup(
                        context,
                        control.isUpdateText,
                        onUpdate = {
                            goUpdate(context)
                        }
                    )
                ).C()
        } else if (control.isUpdate == 2) {
            showUpdatePopup(context)
        } else {
            (context as? BaseActivity)?.showDialog(getStringById(R.string.latest_version), false)
        }
    }

    /**
     * Entry point for update popup logic.
     */
    @JvmStatic
    fun showUpdatePopup(context: Context?) {
        context ?: return
        val commonBean = CommonHelper.getCommonBean() ?: return
        val control = commonBean.commonData?.control ?: return

        // Values other than 1 and 2 show no popup.
        when (control.isUpdate) {
            1 -> {
                // Regular update popup.
                a_2.a_3(context)
                    .c(
                        UpdatePopup(
                            context,
                            control.isUpdateText,
                            onUpdate = {
                                goUpdate(context)
                            }
                        )
                    ).C()
            }
            // ForcedUpdatePopup receives the whole control object, not just the text.
            2 -> {
                // Forced update popup.
                a_2.a_3(context)
                    .f(false)
                    .g(false)
                    .c(
                        ForcedUpdatePopup(
                            context,
                            control,
                            onUpdateNow = {
                                goUpdate(context)
                            }
                        )
                    ).C()
            }
        }
    }

    /**
     * Jump to the download link via external browser.
     */
    fun goUpdate(context: Context) {
        runAsync {
            // The config is read again when the update runs, not taken from the popup's caller.
            val commonBean = CommonHelper.getCommonBean()
            // A null download link falls back to the store page built from this app's package
            // name.
            val downloadUrl = commonBean?.commonData?.control?.androidDownload
                ?: "https://play.google.com/store/apps/details?id=${MyApplication.instance.packageName}"

            // A toast is shown when no external browser handles the link.
            if (!downloadUrl.jumpToExternalWeb(context)) {
                ToastUtils.show(getStringById(R.string.android_download_failed))
            }
        }
    }
}
