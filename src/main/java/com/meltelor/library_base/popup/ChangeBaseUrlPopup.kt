/*
 * Bottom sheet for choosing one of three API base URLs while debugging. On creation it reads the
 * saved choice and puts a check mark only beside the matching row. Tapping a row stores that row's
 * host under the debug_base_url key and then restarts the app. Restarting logs the user out and
 * relaunches the package's launch activity from the last activity on the navigator's stack. The
 * relaunch clears the existing task.
 */
package com.meltelor.library_base.popup

import app.prefs.AppUtils

import android.content.Context
import android.content.Intent

import com.meltelor.library_base.R
import com.meltelor.library_base.databinding.PopupSelectBaseUrlBinding
import com.meltelor.library_base.helper.UserHelper
import com.lxj.xpopup.core.BottomPopupView

import navigation.ActivityNavigator

import app.util.view.setClick
import app.util.view.setGone
import app.util.view.show

class ChangeBaseUrlPopup(context: Context) : BottomPopupView(context) {

    lateinit var binding: PopupSelectBaseUrlBinding

    override fun getImplLayoutId(): Int = R.layout.popup_select_base_url

    override fun onCreate() {
        binding = PopupSelectBaseUrlBinding.bind(popupImplView)
        // If the stored value matches none of the three hosts, no branch runs, and every check
        // mark keeps the visibility its layout gives it.
        val base = AppUtils.getMigratedValue("https://api.one.example", "debug_base_url")
        // 选中
        when (base) {
            "https://api.one.example" -> {
                binding.firstCheck.show()
                binding.secondCheck.setGone()
                binding.thirdCheck.setGone()
            }

            "https://api.two.example" -> {
                binding.firstCheck.setGone()
                binding.secondCheck.show()
                binding.thirdCheck.setGone()
            }

            "https://api.three.example" -> {
                binding.firstCheck.setGone()
                binding.secondCheck.setGone()
                binding.thirdCheck.show()
            }
        }
        // 点击
        binding.firstItem.setClick {
            // The host is saved before restartApp runs, so it is already stored when the app
            // relaunches.
            AppUtils.setMigratedValue("debug_base_url", "https://api.one.example")
            restartApp()
        }
        binding.secondItem.setClick {
            AppUtils.setMigratedValue("debug_base_url", "https://api.two.example")
            restartApp()
        }
        binding.thirdItem.setClick {
            AppUtils.setMigratedValue("debug_base_url", "https://api.three.example")
            restartApp()
        }
    }

    companion object {
        fun restartApp() {
            UserHelper.logout()
            // 重启 APP
            val stack = ActivityNavigator.activityStack
            // Requires at least one activity on the navigator stack. The last entry supplies the
            // package manager and package name for the relaunch.
            val activity = (if (stack.isEmpty()) null else stack.last)!!
            val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
                ?.apply {
                    addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )
                }
            // startActivity runs on the activity's UI thread. If the package has no launch intent,
            // nothing starts, although logout has already run.
            activity.runOnUiThread {
                if (intent != null) {
                    activity.startActivity(intent)
                }
            }

        }
    }

}
